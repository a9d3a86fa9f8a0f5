/*
 * Specialises the shared billing answers for Animations. A purchase still stores the ad-removal
 * flag, while readiness sets Animations.billingReady. The cast is sound because the constructor
 * accepts only an Animations.
 */
package billinghandlers;

import com.sylavex.loudpolice.sirensound.policesiren.light.Animations;

/**
 * Animations' answers to billing events: once billing is ready its ad image may start a purchase.
 */
public class AnimationsBillingHandler extends SplashBillingHandler {
    public AnimationsBillingHandler(Animations animations) {
        super(animations);
    }

    @Override
    public void onBillingInitialized() {
        ((Animations) activity).billingReady = true;
    }
}
