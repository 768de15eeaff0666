/*
 * Two-argument function that takes a ConfigScope and a boolean and passes the boolean to
 * c_2.f().b(...). The scope argument is only checked with n_2.h, and w0 unboxes its arguments,
 * delegates to applyFlag and returns z_2.a.
 */
package app.map;

import bi.p_2;

import ci.n_2;
import ci.o_2;

import e9.c_2;

import qh.z_2;

public final class SecondFlagSetter extends o_2 implements p_2 {
    final c_2 $this_checking;

    public SecondFlagSetter(c_2 $receiver) {
        super(2);
        this.$this_checking = $receiver;
    }

    public final void applyFlag(ConfigScope $this$set, boolean it) {
        n_2.h($this$set, "$this$set");
        this.$this_checking.f().b(it);
    }

    @Override
    public Object w0(Object obj, Object obj2) {
        applyFlag((ConfigScope) obj, ((Boolean) obj2).booleanValue());
        return z_2.a;
    }
}
