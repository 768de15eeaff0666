/*
 * Represents a postal address as a Realm object that Gson fills from JSON: street, locality,
 * regions, postcode, country, a preformatted line and a list of neighborhood names. Every string
 * part may be null, but neighborhood is kept non-null. The main constructor and setNeighborhood
 * reject null, and the defaulting constructor supplies an empty RealmList. Reads and writes go
 * through the realmGet$/realmSet$ proxy accessors, and the constructor takes its arguments in
 * alphabetical order rather than field order.
 */
package app.category;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_category_VenueAddressRealmProxyInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public class VenueAddress extends RealmObject implements app_category_VenueAddressRealmProxyInterface {

    @SerializedName("address")
    private String address;

    @SerializedName("country")
    private String country;

    @SerializedName("locality")
    private String locality;

    @SerializedName("admin_region")
    private String adminRegion;

    @SerializedName("region")
    private String region;

    @SerializedName("postcode")
    private String postcode;

    /**
     * A ready-to-display form of the address as the source provides it. Nothing here builds or
     * updates it from the other parts, so it can differ from them after setter calls.
     */
    @SerializedName("formatted_address")
    private String formattedAddress;

    /**
     * Holds any number of names, including none; an empty list, not null, is the no-value case.
     */
    @SerializedName("neighborhood")
    private RealmList<String> neighborhood;

    public VenueAddress() {
        // Mask 255 sets all eight bits. The seven strings become null and neighborhood becomes a
        // fresh empty RealmList, which satisfies the null check in the main constructor.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    /**
     * Parameters are in alphabetical order (address, adminRegion, country, formattedAddress,
     * locality, neighborhood, postcode, region), not field order. Seven of them are Strings, so a
     * misplaced argument still compiles; match each value to its parameter carefully when calling.
     */
    public VenueAddress(String address, String adminRegion, String country, String formattedAddress,
                        String locality, RealmList<String> neighborhood, String postcode, String region) {
        super();
        // Fails before any field is assigned if neighborhood is null; the string parts are stored
        // unchecked.
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        realmSet$address(address);
        realmSet$adminRegion(adminRegion);
        realmSet$country(country);
        realmSet$formattedAddress(formattedAddress);
        realmSet$locality(locality);
        realmSet$neighborhood(neighborhood);
        realmSet$postcode(postcode);
        realmSet$region(region);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public /* synthetic */ VenueAddress(String address, String adminRegion, String country, String formattedAddress, String locality, RealmList neighborhood, String postcode, String region, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each default builds a new RealmList, so two objects defaulted here do not share one
        // list.
        this((i & 1) != 0 ? null : address, (i & 2) != 0 ? null : adminRegion, (i & 4) != 0 ? null : country, (i & 8) != 0 ? null : formattedAddress, (i & 16) != 0 ? null : locality, (i & 32) != 0 ? new RealmList() : neighborhood, (i & 64) != 0 ? null : postcode, (i & 128) != 0 ? null : region);
    }

    public final String getAddress() {
        return realmGet$address();
    }

    public final void setAddress(String address) {
        realmSet$address(address);
    }

    public final String getAdminRegion() {
        return realmGet$adminRegion();
    }

    public final void setAdminRegion(String adminRegion) {
        realmSet$adminRegion(adminRegion);
    }

    public final String getCountry() {
        return realmGet$country();
    }

    public final void setCountry(String country) {
        realmSet$country(country);
    }

    public final String getFormattedAddress() {
        return realmGet$formattedAddress();
    }

    public final void setFormattedAddress(String formattedAddress) {
        realmSet$formattedAddress(formattedAddress);
    }

    public final String getLocality() {
        return realmGet$locality();
    }

    public final void setLocality(String locality) {
        realmSet$locality(locality);
    }

    public final RealmList<String> getNeighborhood() {
        return realmGet$neighborhood();
    }

    public final void setNeighborhood(RealmList<String> neighborhood) {
        // Keeps neighborhood non-null after construction; to clear it, pass an empty RealmList.
        Intrinsics.checkNotNullParameter(neighborhood, "<set-?>");
        realmSet$neighborhood(neighborhood);
    }

    public final String getPostcode() {
        return realmGet$postcode();
    }

    public final void setPostcode(String postcode) {
        realmSet$postcode(postcode);
    }

    public final String getRegion() {
        return realmGet$region();
    }

    public final void setRegion(String region) {
        realmSet$region(region);
    }

    public String realmGet$address() {
        return this.address;
    }

    public String realmGet$adminRegion() {
        return this.adminRegion;
    }

    public String realmGet$country() {
        return this.country;
    }

    public String realmGet$formattedAddress() {
        return this.formattedAddress;
    }

    public String realmGet$locality() {
        return this.locality;
    }

    public RealmList realmGet$neighborhood() {
        return this.neighborhood;
    }

    public String realmGet$postcode() {
        return this.postcode;
    }

    public String realmGet$region() {
        return this.region;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    public void realmSet$adminRegion(String adminRegion) {
        this.adminRegion = adminRegion;
    }

    public void realmSet$country(String country) {
        this.country = country;
    }

    public void realmSet$formattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public void realmSet$locality(String locality) {
        this.locality = locality;
    }

    public void realmSet$neighborhood(RealmList neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void realmSet$postcode(String postcode) {
        this.postcode = postcode;
    }

    public void realmSet$region(String region) {
        this.region = region;
    }
}
