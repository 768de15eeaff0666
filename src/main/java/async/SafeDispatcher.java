package async;

import ci.g_2;

import li.c1_2;
import li.g2_2;
import li.t0_2;

public abstract class SafeDispatcher extends g2_2 implements t0_2 {

    /**
     * Private, so subclasses must go through the public constructor below.
     */
    private SafeDispatcher() {
    }

    // Entry point for subclasses; the marker argument is not used
    public SafeDispatcher(g_2 marker) {
        this();
    }

    @Override
    public c1_2 E0(long timeMillis, Runnable block, uh.g_2 context) {
        return t0_2.a_2.a(this, timeMillis, block, context);

    }


    public abstract SafeDispatcher getImmediate();

}
