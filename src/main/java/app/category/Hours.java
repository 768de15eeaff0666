package app.category;

import io.realm.internal.o_2;
import io.realm.j2_2;
import io.realm.r4_2;
import io.realm.t2_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Hours extends t2_2 implements r4_2 {

    @SerializedName("display")
    private String display;

    /**
     * Place.getPlaceStatus indexes this list by Calendar day of week minus one: position 0 on
     * Sunday through 6 on Saturday.
     */
    @SerializedName("regular")
    private j2_2<OpeningHours> regular;

    @SerializedName("seasonal")
    private j2_2<String> seasonal;

    public final String getDisplay() {
        return this.realmGet$display();
    }

    public final void setDisplay(String display) {
        this.realmSet$display(display);
    }

    public final j2_2<OpeningHours> getRegular() {
        return this.realmGet$regular();
    }

    public final void setRegular(j2_2<OpeningHours> regular) {
        Intrinsics.checkNotNullParameter(regular, "<set-?>");
        this.realmSet$regular(regular);
    }

    public final j2_2<String> getSeasonal() {
        return this.realmGet$seasonal();
    }

    public final void setSeasonal(j2_2<String> seasonal) {
        Intrinsics.checkNotNullParameter(seasonal, "<set-?>");
        this.realmSet$seasonal(seasonal);
    }

    public Hours(String display, j2_2<OpeningHours> regular, j2_2<String> seasonal) {
        super();
        Intrinsics.checkNotNullParameter(regular, "regular");
        Intrinsics.checkNotNullParameter(seasonal, "seasonal");
        if (this instanceof o_2) {
            ((o_2)this).b();
        }

        this.realmSet$display(display);
        this.realmSet$regular(regular);
        this.realmSet$seasonal(seasonal);
    }

    @Override
    public String realmGet$display() {
        return this.display;
    }

    @Override
    public j2_2 realmGet$regular() {
        return this.regular;
    }

    @Override
    public j2_2 realmGet$seasonal() {
        return this.seasonal;
    }

    @Override
    public void realmSet$display(String display) {
        this.display = display;
    }

    @Override
    public void realmSet$regular(j2_2 regular) {
        this.regular = regular;
    }

    @Override
    public void realmSet$seasonal(j2_2 seasonal) {
        this.seasonal = seasonal;
    }

    /**
     * Bits 1, 2 and 4 reset display to null and regular and seasonal to new empty lists; the
     * no-argument constructor passes 7, setting all three.
     */
    public Hours(String display, j2_2 regular, j2_2 seasonal, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : display, (defaultsMask & 2) != 0 ? new j2_2() : regular,
                (defaultsMask & 4) != 0 ? new j2_2() : seasonal);
        if (this instanceof o_2) {
            ((o_2)this).b();
        }

    }

    public Hours() {
        this(null, null, null, 7, null);
        if (this instanceof o_2) {
            ((o_2)this).b();
        }

    }

    /**
     * Place.getPlaceStatus yields OPEN when a place has no hours at all.
     */
    public enum OpenStatus {
        OPEN,
        CLOSED
    }
}
