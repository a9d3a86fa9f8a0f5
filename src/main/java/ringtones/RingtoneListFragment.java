/*
 * Takes each row's label from the raw resource's entry name, so the list needs no separate string
 * table. The same index picks both a label and its resource.
 */
package ringtones;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.ringtone.playringtone;

/**
 * The ringtone list: the sounds of playringtone, in its order. A tap opens playringtone with the
 * sound ("MyRing") and its position ("pos").
 */
public class RingtoneListFragment extends Fragment {
    /**
     * Positions in this array are both what the list shows and what pos sends, so adding or
     * reordering entries changes the positions playringtone receives.
     */
    public final int[] sounds = {R.raw.pnewring, R.raw.pnewring1, R.raw.sound43, R.raw.r1, R.raw.sound35, R.raw.r2,
            R.raw.sound45, R.raw.r3, R.raw.tr1, R.raw.r4, R.raw.tr2, R.raw.tr3, R.raw.f6, R.raw.f3, R.raw.a5,
            R.raw.a15, R.raw.a11};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] names = new String[sounds.length];
        for (int i = 0; i < sounds.length; i++) {
            // For R.raw.pnewring the entry name is "pnewring", and the click below turns it into
            // the file name "pnewring.mp3".
            names[i] = getResources().getResourceEntryName(sounds[i]);
        }
        ListView list = new ListView(getActivity());
        list.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.ringtone_item, names));
        // The lambda reads sounds and names at the clicked position, so the item sent always
        // matches the row's label.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(getActivity(), playringtone.class)
                        .putExtra("MyRing", new RingtoneItem(sounds[position], names[position] + ".mp3"))
                        .putExtra("pos", position)));
        return list;
    }
}
