/*
 * Builds its list view in code rather than from a layout, fills it from the equalizer_sirens
 * string array, and acts as its own item click listener.
 */
package preview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.sylavex.loudpolice.sirensound.policesiren.light.R;
import com.sylavex.loudpolice.sirensound.policesiren.light.activities.equalizersetting.equalizer_main;

/**
 * The list of the equalizer's sirens; a tap opens equalizer_main with "rname" = the siren's index.
 */
public class PreviewPage extends Fragment implements AdapterView.OnItemClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are not used; the ListView takes the host activity as its
        // context.
        ListView list = new ListView(getActivity());
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.equalizer_sirens)));
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is passed as it is, so the first siren sends 0 as an int extra.
        startActivity(new Intent(getActivity(), equalizer_main.class).putExtra("rname", position));
    }
}
