/*
 * Stores one venue from a place search as a Realm object, whose fields Gson fills from the keys
 * named in each @SerializedName, plus a local placeholder flag. Beyond plain accessors it derives
 * display values: whether the place is open now, from today's entry in the hours; a distance
 * string in m or km; coordinates from the geocodes; the first photo URL; a tip chosen by language;
 * and whether any contact detail exists. Every getter and setter goes through the
 * realmGet$/realmSet$ accessors. Every constructor injects the Realm object context when the
 * instance is a proxy.
 */
package app.category;

import android.os.Build;

import kotlin.jvm.internal.StringCompanionObject;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.app_category_PlaceRealmProxyInterface;
import io.realm.RealmObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;

public class Place extends RealmObject implements app_category_PlaceRealmProxyInterface {

    @SerializedName("fsq_id")
    private String fsqId;

    @SerializedName("categories")
    private RealmList<Category> categories;

    @SerializedName("description")
    private String description;

    @SerializedName("geocodes")
    private Geocodes geocodes;

    /**
     * getFormattedDistance shows this with an m unit below 1000 and in kilometres from 1000 up.
     */
    @SerializedName("distance")
    private int distance;

    @SerializedName("hours")
    private Hours hours;

    @SerializedName("link")
    private String link;

    @SerializedName("location")
    private VenueAddress location;

    @SerializedName("name")
    private String name;

    @SerializedName("photos")
    private RealmList<Photo> photos;

    @SerializedName("rating")
    private double rating;

    @SerializedName("social_media")
    private SocialLinks socialMedia;

    @SerializedName("stats")
    private VenueStats stats;

    @SerializedName("tel")
    private String tel;

    @SerializedName("tips")
    private RealmList<Tip> tips;

    @SerializedName("website")
    private String website;

    // Opening and closing times are "HHmm" strings; a missing time falls back to 00:00 - 23:59.
    public final Hours.OpenStatus getPlaceStatus() {
        // Only the SimpleDateFormat branch can raise a ParseException, which is rethrown unchecked
        // through sneakyThrow. A NumberFormatException from Integer.parseInt on non-numeric time
        // text is not caught here and reaches the caller.
        try {
            Hours.OpenStatus status;
            // With no hours at all, the place is reported OPEN without looking at the clock.
            if (realmGet$hours() != null) {
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so dayIndex runs
                // from 0 to 6 and picks that position in the regular list. getOrNull gives null
                // when the list is shorter, and the defaults below then apply.
                int dayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
                int closeMinute = 59;
                int closeHour = 23;
                int openMinute = 0;
                // java.time.LocalTime needs API level 26, so older devices take the
                // SimpleDateFormat branch below, which applies the same rules to Date values.
                if (Build.VERSION.SDK_INT >= 26) {
                    Hours placeHours = realmGet$hours();
                    RealmList<OpeningHours> regular;
                    OpeningHours today;
                    if (placeHours != null && (regular = placeHours.getRegular()) != null) {
                        today = (OpeningHours) CollectionsKt.getOrNull(regular, dayIndex);
                    } else {
                        today = null;
                    }
                    // An open of 0000 with a close of +0000 is taken as round the clock and
                    // returns OPEN at once. The today null check in the first test short-circuits,
                    // so the second test never dereferences a null today.
                    if (Intrinsics.areEqual(today != null ? today.getOpen() : null, "0000") && Intrinsics.areEqual(today.getClose(), "+0000")) {
                        return Hours.OpenStatus.OPEN;
                    }
                    String open;
                    String openHourText;
                    int openHour;
                    // The first two characters give the hour, so an open of 0930 yields 9. The
                    // block below then reads the last two characters as the minute, giving 30.
                    if (today != null && (open = today.getOpen()) != null && (openHourText = StringsKt.take(open, 2)) != null) {
                        openHour = Integer.parseInt(openHourText);
                    } else {
                        openHour = 0;
                    }
                    if (today != null) {
                        String openForMinute = today.getOpen();
                        if (openForMinute != null) {
                            String openMinuteText = StringsKt.takeLast(openForMinute, 2);
                            if (openMinuteText != null) {
                                openMinute = Integer.parseInt(openMinuteText);
                            }
                        }
                    }
                    // LocalTime.of throws a DateTimeException for an hour above 23 or a minute
                    // above 59, so time text outside HHmm makes the whole call throw.
                    LocalTime openTime = LocalTime.of(openHour, openMinute);
                    if (today != null) {
                        String close = today.getClose();
                        if (close != null) {
                            // The + that marks a next-day close is stripped before taking the
                            // hour, so +0200 gives hour 2. The minute needs no stripping because
                            // it reads the last two characters, 00.
                            String closeHourText = StringsKt.take(StringsKt.replace(close, "+", "", false), 2);
                            if (closeHourText != null) {
                                closeHour = Integer.parseInt(closeHourText);
                            }
                        }
                    }
                    if (today != null) {
                        String close = today.getClose();
                        if (close != null) {
                            String closeMinuteText = StringsKt.takeLast(close, 2);
                            if (closeMinuteText != null) {
                                closeMinute = Integer.parseInt(closeMinuteText);
                            }
                        }
                    }
                    LocalTime closeTime = LocalTime.of(closeHour, closeMinute);
                    // A same-day span uses a closed range, so a now equal to either end counts as
                    // open. For example, with 09:00 to 17:00, a now of 12:15 gives OPEN and 17:30
                    // gives CLOSED.
                    LocalTime now = LocalTime.now();
                    // A close time before the open time is on the next day (marked "+"), so the
                    // hours run from the open time past midnight to the close time.
                    status = (closeTime.isBefore(openTime) ? !now.isBefore(openTime) || !now.isAfter(closeTime) : RangesKt.rangeTo(openTime, closeTime).contains(now)) ? Hours.OpenStatus.OPEN : Hours.OpenStatus.CLOSED;
                } else {
                    Hours placeHours = realmGet$hours();
                    RealmList<OpeningHours> regular;
                    OpeningHours today;
                    if (placeHours != null && (regular = placeHours.getRegular()) != null) {
                        today = (OpeningHours) CollectionsKt.getOrNull(regular, dayIndex);
                    } else {
                        today = null;
                    }
                    // Same round-the-clock test as the newer branch, except that here it sets
                    // status instead of returning.
                    if (Intrinsics.areEqual(today != null ? today.getOpen() : null, "0000") && Intrinsics.areEqual(today.getClose(), "+0000")) {
                        status = Hours.OpenStatus.OPEN;
                    } else {
                        // Times are rebuilt as hour:minute text and parsed with the HH:mm pattern,
                        // so an open of 0930 becomes 09:30 on the formatter's base day. A missing
                        // open falls back to 0 for both parts.
                        DateFormat openFormat = new SimpleDateFormat("HH:mm");
                        StringBuilder openText = new StringBuilder();
                        String open;
                        Object openHourPart;
                        // A missing open text or today entry makes the hour part the integer 0,
                        // which StringBuilder appends as 0.
                        if (today == null || (open = today.getOpen()) == null || (openHourPart = StringsKt.take(open, 2)) == null) {
                            openHourPart = 0;
                        }
                        StringBuilder openWithHour = openText.append(openHourPart).append(':');
                        String openForMinute;
                        Object openMinutePart;
                        if (today == null || (openForMinute = today.getOpen()) == null || (openMinutePart = StringsKt.takeLast(openForMinute, 2)) == null) {
                            openMinutePart = 0;
                        }
                        Date openDate = openFormat.parse(openWithHour.append(openMinutePart).toString());
                        DateFormat closeFormat = new SimpleDateFormat("HH:mm");
                        StringBuilder closeText = new StringBuilder();
                        String close;
                        Object closeHourPart;
                        if (today == null || (close = today.getClose()) == null || (closeHourPart = StringsKt.take(StringsKt.replace(close, "+", "", false), 2)) == null) {
                            closeHourPart = 23;
                        }
                        StringBuilder closeWithHour = closeText.append(closeHourPart).append(':');
                        String closeForMinute;
                        Object closeMinutePart;
                        if (today == null || (closeForMinute = today.getClose()) == null || (closeMinutePart = StringsKt.takeLast(closeForMinute, 2)) == null) {
                            closeMinutePart = 59;
                        }
                        Date closeDate = closeFormat.parse(closeWithHour.append(closeMinutePart).toString());
                        // The current hour and minute are parsed through the same pattern, so now
                        // lands on the same base day as openDate and closeDate. The before/after
                        // checks therefore compare only the time of day, to the minute.
                        Date now = new SimpleDateFormat("HH:mm")
                                .parse(new Date().getHours() + ":" + new Date().getMinutes());
                        // Here now carries no seconds, so a place closing at 17:00 still reads
                        // OPEN throughout the minute 17:00, because now equals the range end.
                        status = (closeDate.before(openDate) ? !now.before(openDate) || !now.after(closeDate) : RangesKt.rangeTo(openDate, closeDate).contains(now)) ? Hours.OpenStatus.OPEN : Hours.OpenStatus.CLOSED;
                    }
                }
            } else {
                status = Hours.OpenStatus.OPEN;
            }
            return status;
        } catch (ParseException e) {
            // sneakyThrow rethrows the ParseException itself and never returns normally. The throw
            // statement only marks this path as ending.
            throw sneakyThrow(e);
        }
    }

    /**
     * Local flag with no JSON key of its own, read by isPlaceholder and written by setPlaceholder
     * or the constructor. The default constructor leaves it false.
     */
    private boolean isPlaceholder;

    public final RealmList<Category> getCategories() {
        return realmGet$categories();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final int getDistance() {
        return realmGet$distance();
    }

    /**
     * Uses the Chinese unit words when the default locale's language is Chinese, and m and km
     * otherwise. From 1000 up the value is divided by 1000 and shown with one decimal, so 1530
     * gives 1.5 km. Below 1000 the integer is shown as is, so 850 gives 850 m.
     */
    public final String getFormattedDistance() {
        String language = Locale.getDefault().getLanguage();
        String m = Intrinsics.areEqual(language, Locale.CHINESE.getLanguage()) ? "米" : "m";
        String kmStr = Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.CHINESE.getLanguage()) ? "公里" : "km";
        realmGet$distance();
        String formatted;
        if (realmGet$distance() >= 1000) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // String.format without a Locale uses the default one, so the decimal separator
            // follows the device setting, for example a comma instead of a dot.
            String kilometers = String.format("%.1f",
                    Arrays.copyOf(new Object[]{Float.valueOf(realmGet$distance() / 1000.0F)}, 1));
            Intrinsics.checkNotNullExpressionValue(kilometers, "format(format, *args)");
            formatted = kilometers + " " + kmStr;
        } else {
            formatted = realmGet$distance() + " " + m;
        }

        return formatted;
    }

    public final String getFsqId() {
        return realmGet$fsqId();
    }

    public final Geocodes getGeocodes() {
        return realmGet$geocodes();
    }

    public final Hours getHours() {
        return realmGet$hours();
    }

    /**
     * Returns 0.0 when geocodes or its main coordinates are missing, so a caller cannot tell an
     * absent position from a real 0.0 latitude. getLongitude follows the same rule.
     */
    public final double getLatitude() {
        Geocodes placeGeocodes = realmGet$geocodes();
        if (placeGeocodes != null) {
            GeoCoordinates main = placeGeocodes.getMain();
            if (main != null) {
                return main.getLatitude();
            }
        }

        return 0.0D;
    }

    public final String getLink() {
        return realmGet$link();
    }

    public final VenueAddress getLocation() {
        return realmGet$location();
    }

    public final double getLongitude() {
        Geocodes placeGeocodes = realmGet$geocodes();
        if (placeGeocodes != null) {
            GeoCoordinates main = placeGeocodes.getMain();
            if (main != null) {
                return main.getLongitude();
            }
        }

        return 0.0D;
    }

    /**
     * Reads only the first photo in the list. A first photo with a null URL yields the empty
     * string rather than null.
     */
    public final String getMainPhotoUrl() {
        Photo photo = (Photo) CollectionsKt.firstOrNull(realmGet$photos());
        if (photo != null) {
            String photoUrl = photo.getPhotoUrl();
            if (photoUrl != null) {
                return photoUrl;
            }
        }

        return "";
    }

    public final String getName() {
        return realmGet$name();
    }

    public final RealmList<Photo> getPhotos() {
        return realmGet$photos();
    }

    public final double getRating() {
        return realmGet$rating();
    }

    public final SocialLinks getSocialMedia() {
        return realmGet$socialMedia();
    }

    public final VenueStats getStats() {
        return realmGet$stats();
    }

    // Prefers a tip in the device language, then one in English, then the first tip.
    public final Tip getSuitableTip() {
        // The first pass walks the tips and stops at the first one whose lang equals the default
        // locale's language code. Running off the end leaves element null.
        Iterable localTips = realmGet$tips();
        Tip suitable = null;
        Tip match;
        if (localTips != null) {
            Iterator iterator = localTips.iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!Intrinsics.areEqual(((Tip) element).getLang(), Locale.getDefault().getLanguage()));
            match = (Tip) element;
            if (match != null) {
                return match;
            }
        }

        // The second pass scans again for the English code. A null tips list skips both passes,
        // and the final check then returns null.
        Iterable englishTips = realmGet$tips();
        if (englishTips != null) {
            Iterator iterator = englishTips.iterator();
            Object element;
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
            } while (!Intrinsics.areEqual(((Tip) element).getLang(), Locale.ENGLISH.getLanguage()));
            match = (Tip) element;
        } else {
            match = null;
        }

        // Reached only when no tip matched either language; the result then comes from firstOrNull over
        // the whole list.
        if (match == null) {
            RealmList allTips = realmGet$tips();
            if (allTips != null) {
                suitable = (Tip) CollectionsKt.firstOrNull(allTips);
            }
            return suitable;
        }

        return match;
    }

    public final String getTel() {
        return realmGet$tel();
    }

    public final RealmList<Tip> getTips() {
        return realmGet$tips();
    }

    public final String getWebsite() {
        return realmGet$website();
    }

    /**
     * Any non-null tel or website counts, even an empty string, whereas each social handle must be
     * non-empty. The checks run tel and website, then Facebook, Twitter and Instagram, and return
     * at the first hit.
     */
    public final boolean hasContact() {
        if (realmGet$tel() != null || realmGet$website() != null) {
            return true;
        }
        SocialLinks facebookLinks = realmGet$socialMedia();
        CharSequence facebookId = facebookLinks != null ? facebookLinks.getFacebookId() : null;
        if (facebookId != null && facebookId.length() != 0) {
            return true;
        }
        SocialLinks twitterLinks = realmGet$socialMedia();
        CharSequence twitter = twitterLinks != null ? twitterLinks.getTwitter() : null;
        if (twitter != null && twitter.length() != 0) {
            return true;
        }
        SocialLinks instagramLinks = realmGet$socialMedia();
        CharSequence instagram = instagramLinks != null ? instagramLinks.getInstagram() : null;
        return instagram != null && instagram.length() != 0;
    }

    public final boolean isPlaceholder() {
        return realmGet$isPlaceholder();
    }

    /**
     * fsqId, categories and photos are rejected when null; every other argument may be null. The
     * Realm object context is injected before any value is written. All values then go through the
     * realmSet$ accessors in field order.
     */
    public Place(String fsqId, RealmList<Category> categories, String description, Geocodes geocodes, int distance, Hours hours, String link, VenueAddress location, String name, RealmList<Photo> photos, double rating, SocialLinks socialMedia, VenueStats stats, String tel, RealmList<Tip> tips, String website, boolean isPlaceholder) {
        super();
        Intrinsics.checkNotNullParameter(fsqId, "fsqId");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(photos, "photos");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$fsqId(fsqId);
        this.realmSet$categories(categories);
        this.realmSet$description(description);
        this.realmSet$geocodes(geocodes);
        this.realmSet$distance(distance);
        this.realmSet$hours(hours);
        this.realmSet$link(link);
        this.realmSet$location(location);
        this.realmSet$name(name);
        this.realmSet$photos(photos);
        this.realmSet$rating(rating);
        this.realmSet$socialMedia(socialMedia);
        this.realmSet$stats(stats);
        this.realmSet$tel(tel);
        this.realmSet$tips(tips);
        this.realmSet$website(website);
        this.realmSet$isPlaceholder(isPlaceholder);
    }

    @Override
    public void realmSet$categories(RealmList categories) {
        this.categories = categories;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$distance(int distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$fsqId(String fsqId) {
        this.fsqId = fsqId;
    }

    @Override
    public void realmSet$geocodes(Geocodes geocodes) {
        this.geocodes = geocodes;
    }

    @Override
    public void realmSet$hours(Hours hours) {
        this.hours = hours;
    }

    @Override
    public void realmSet$isPlaceholder(boolean isPlaceholder) {
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$location(VenueAddress location) {
        this.location = location;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$photos(RealmList photos) {
        this.photos = photos;
    }

    @Override
    public void realmSet$rating(double rating) {
        this.rating = rating;
    }

    @Override
    public void realmSet$socialMedia(SocialLinks socialMedia) {
        this.socialMedia = socialMedia;
    }

    @Override
    public void realmSet$stats(VenueStats stats) {
        this.stats = stats;
    }

    @Override
    public void realmSet$tel(String tel) {
        this.tel = tel;
    }

    @Override
    public void realmSet$tips(RealmList tips) {
        this.tips = tips;
    }

    @Override
    public void realmSet$website(String website) {
        this.website = website;
    }

    @Override
    public RealmList realmGet$categories() {
        return this.categories;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public int realmGet$distance() {
        return this.distance;
    }

    @Override
    public String realmGet$fsqId() {
        return this.fsqId;
    }

    @Override
    public Geocodes realmGet$geocodes() {
        return this.geocodes;
    }

    @Override
    public Hours realmGet$hours() {
        return this.hours;
    }

    @Override
    public boolean realmGet$isPlaceholder() {
        return this.isPlaceholder;
    }

    @Override
    public String realmGet$link() {
        return this.link;
    }

    @Override
    public VenueAddress realmGet$location() {
        return this.location;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public RealmList realmGet$photos() {
        return this.photos;
    }

    @Override
    public double realmGet$rating() {
        return this.rating;
    }

    @Override
    public SocialLinks realmGet$socialMedia() {
        return this.socialMedia;
    }

    @Override
    public VenueStats realmGet$stats() {
        return this.stats;
    }

    @Override
    public String realmGet$tel() {
        return this.tel;
    }

    @Override
    public RealmList realmGet$tips() {
        return this.tips;
    }

    @Override
    public String realmGet$website() {
        return this.website;
    }

    /**
     * Rejects null, as setFsqId and setPhotos do; the other setters accept null.
     */
    public final void setCategories(RealmList<Category> categories) {
        Intrinsics.checkNotNullParameter(categories, "<set-?>");
        this.realmSet$categories(categories);
    }

    public final void setDescription(String description) {
        this.realmSet$description(description);
    }

    public final void setDistance(int distance) {
        this.realmSet$distance(distance);
    }

    public final void setFsqId(String fsqId) {
        Intrinsics.checkNotNullParameter(fsqId, "<set-?>");
        this.realmSet$fsqId(fsqId);
    }

    public final void setGeocodes(Geocodes geocodes) {
        this.realmSet$geocodes(geocodes);
    }

    public final void setHours(Hours hours) {
        this.realmSet$hours(hours);
    }

    public final void setLink(String link) {
        this.realmSet$link(link);
    }

    public final void setLocation(VenueAddress location) {
        this.realmSet$location(location);
    }

    public final void setName(String name) {
        this.realmSet$name(name);
    }

    public final void setPhotos(RealmList<Photo> photos) {
        Intrinsics.checkNotNullParameter(photos, "<set-?>");
        this.realmSet$photos(photos);
    }

    public final void setPlaceholder(boolean isPlaceholder) {
        this.realmSet$isPlaceholder(isPlaceholder);
    }

    public final void setRating(double rating) {
        this.realmSet$rating(rating);
    }

    public final void setSocialMedia(SocialLinks socialMedia) {
        this.realmSet$socialMedia(socialMedia);
    }

    public final void setStats(VenueStats stats) {
        this.realmSet$stats(stats);
    }

    public final void setTel(String tel) {
        this.realmSet$tel(tel);
    }

    /**
     * Unlike categories and photos, tips may be set to null, which getSuitableTip handles by
     * returning null.
     */
    public final void setTips(RealmList<Tip> tips) {
        this.realmSet$tips(tips);
    }

    public final void setWebsite(String website) {
        this.realmSet$website(website);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public Place(String fsqId, RealmList categories, String description, Geocodes geocodes, int distance, Hours hours, String link, VenueAddress location, String name, RealmList photos, double rating, SocialLinks socialMedia, VenueStats stats, String tel, RealmList tips, String website, boolean isPlaceholder, int defaultsMask, DefaultConstructorMarker marker) {
        // For each set bit, fsqId becomes the empty string, and categories and photos become new
        // empty RealmLists. Hours, location, socialMedia and stats become default-built objects,
        // distance and rating zero, and isPlaceholder false. The rest, tips included, become null.
        // For example, mask 0x20 alone keeps every argument except hours.
        this((defaultsMask & 1) != 0 ? "" : fsqId, (defaultsMask & 2) != 0 ? new RealmList() : categories,
                (defaultsMask & 4) != 0 ? null : description, (defaultsMask & 8) != 0 ? null : geocodes,
                (defaultsMask & 0x10) != 0 ? 0 : distance,
                (defaultsMask & 0x20) != 0 ? new Hours(null, null, null, 7, null) : hours,
                (defaultsMask & 0x40) != 0 ? null : link,
                (defaultsMask & 0x80) != 0 ? new VenueAddress(null, null, null, null, null, null, null, null, 255, null) : location,
                (defaultsMask & 0x100) != 0 ? null : name, (defaultsMask & 0x200) != 0 ? new RealmList() : photos,
                (defaultsMask & 0x400) != 0 ? 0.0D : rating,
                (defaultsMask & 0x800) != 0 ? new SocialLinks(null, null, null, 7, null) : socialMedia,
                (defaultsMask & 0x1000) != 0 ? new VenueStats(0, 0, 0, 7, null) : stats,
                (defaultsMask & 0x2000) != 0 ? null : tel, (defaultsMask & 0x4000) != 0 ? null : tips,
                (defaultsMask & 0x8000) != 0 ? null : website, (defaultsMask & 0x10000) != 0 ? false : isPlaceholder);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    public Place() {
        // 131071 is 0x1FFFF, with bits 1 through 0x10000 set, one for each of the 17 arguments.
        // Every field therefore takes its default, and the nulls passed here are never used.
        this(null, null, null, null, 0, null, null, null, null, null, 0.0D, null, null, null, null, null, false, 131071, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged. No
        // RuntimeException is ever created or returned.
        throw (T) thrown;
    }
}
