/*
 * Upgrades a Realm database schema holding cities and their timezone, weather, photo, Wikipedia
 * and place data from version 0 to the version-7 layout. migrate reads the schema once and runs a
 * chain of if blocks, each keyed on the running oldVersion and ending by incrementing it, so a
 * database at any older version passes through every later step in order within one call. Steps
 * add, retype and remove fields, fill new fields on existing rows through transform callbacks, and
 * create new classes. The version-6 step calls findIsoCountryCode, which scans the cached
 * isoCountries array.
 */
package app.migrations;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import model.City;

/**
 * All instances behave alike: the only state is the isoCountries array, and equals and hashCode
 * treat every instance as the same migration.
 */
public final class WeatherRealmMigration implements RealmMigration {

    /**
     * The ISO country codes are read once per instance, and each findIsoCountryCode call scans
     * them.
     */
    private final String[] isoCountries = Locale.getISOCountries();

    // Each block upgrades the schema by one version and falls through to the next one.
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Blocks 0 to 6 skip their schema work when this is null but still advance oldVersion, so
        // the later blocks still run.
        RealmSchema schema = realm.getSchema();

        // The comparisons use the running oldVersion rather than a switch, so a realm stored at
        // version 3 skips blocks 0 to 2 and then runs 3 to 7. newVersion is never read, so the
        // steps always stop after the version-7 block.
        if (oldVersion == 0) {
            if (schema != null) {
                // Adds the ID field and fills it for each existing City with the current time in
                // milliseconds.
                // A City handled in the same millisecond as the one before it takes the next number.
                final long[] lastId = {0L};
                // If City is absent or addField returns null, the Optional chain stops and no IDs
                // are written, though oldVersion still advances.
                Optional.ofNullable(schema.get("City"))
                        .flatMap(citySchema -> Optional.ofNullable(citySchema.addField(City.Companion.getID(), long.class)))
                        .ifPresent(cityIdField -> cityIdField.transform(obj -> {
                            long newId = new Date().getTime();
                            // If the clock returns 1000 for two Cities in a row, the second gets
                            // max(1000, 1000 + 1) = 1001. An earlier clock reading still yields
                            // lastId + 1, so IDs within one run strictly increase.
                            newId = Math.max(newId, lastId[0] + 1);
                            lastId[0] = newId;
                            obj.set(City.Companion.getID(), newId);
                        }));
            }
            oldVersion++;
        }
        if (oldVersion == 1) {
            // CityTimezone starts with string sunrise and sunset and boxed Integer offsets. Later
            // steps convert these fields to other types.
            RealmObjectSchema cityTimezoneSchema = schema != null ?
                    schema.create("CityTimezone")
                            .addField("timezoneId", String.class)
                            .addField("sunrise", String.class)
                            .addField("sunset", String.class)
                            .addField("gmtOffset", Integer.class)
                            .addField("dstOffset", Integer.class)
                            .addField("rawOffset", Integer.class)
                    : null;
            if (schema != null) {
                RealmObjectSchema cityLinkSchema = schema.get("City");
                if (cityLinkSchema != null) {
                    // requireNonNull cannot fail here, because cityTimezoneSchema was created
                    // whenever schema is non-null.
                    cityLinkSchema.addRealmObjectField(City.Companion.getTIMEZONE(), Objects.requireNonNull(cityTimezoneSchema))
                            .transform(obj -> {
                                // The transform runs before removeField("timezone") at the end of
                                // the chain, so the old string column can still be read for each
                                // City.
                                String timezoneId = obj.get("timezone");
                                // Each existing City gets its own new CityTimezone row. Only
                                // timezoneId is filled; the sunrise, sunset and offset fields stay
                                // unset.
                                DynamicRealmObject timezone = realm.createObject("CityTimezone");
                                timezone.setString("timezoneId", timezoneId);
                                obj.set(City.Companion.getTIMEZONE(), timezone);
                            }).removeField("timezone");
                }
            }
            oldVersion++;
        }
        if (oldVersion == 2) {
            // Weather, WeatherInfo, Wind and Clouds are created first because CityWeather links to
            // them. Photo and WikipediaInfo must exist before City can link to them.
            RealmObjectSchema weatherSchema = schema != null ? schema.create("Weather")
                    .addField("id", int.class).addField("main", String.class)
                    .addField("description", String.class)
                    .addField("icon", String.class) : null;
            RealmObjectSchema weatherInfoSchema = schema != null ? schema.create("WeatherInfo")
                    .addField("temp", float.class)
                    .addField("temp_min", float.class)
                    .addField("temp_max", float.class)
                    .addField("humidity", int.class)
                    .addField("pressure", double.class)
                    : null;
            RealmObjectSchema wikiInfoSchema = schema != null ? schema.create("WikipediaInfo")
                    .addField("wikipediaUrl", String.class)
                    .addField("description", String.class) : null;
            RealmObjectSchema windSchema = schema != null ? schema.create("Wind")
                    .addField("speed", float.class)
                    .addField("deg", double.class) : null;
            RealmObjectSchema cloudsSchema = schema != null ? schema.create("Clouds")
                    .addField("all", int.class) : null;
            RealmObjectSchema photoSchema = schema != null ? schema.create("Photo")
                    .addField("authorName", String.class)
                    .addField("photoUrl", String.class)
                    .addField("thumbUrl", String.class)
                    .addField("mainColor", int.class)
                    .addField("textColor", int.class) : null;
            RealmObjectSchema weatherCitySchema = schema != null ? schema.create("CityWeather")
                    .addField("base", String.class).addField("name", String.class)
                    .addField("acquisitionDt", Date.class)
                    .addRealmObjectField("weatherInfo", Objects.requireNonNull(weatherInfoSchema))
                    .addRealmObjectField("wind", Objects.requireNonNull(windSchema))
                    .addRealmObjectField("clouds", Objects.requireNonNull(cloudsSchema))
                    .addField("dt", int.class).addField("id", int.class).addField("cod", int.class)
                    .addRealmListField("weather", Objects.requireNonNull(weatherSchema)) : null;
            if (schema != null) {
                RealmObjectSchema cityLinkSchema = schema.get("City");
                if (cityLinkSchema != null) {
                    // Only the link fields are added; no transform fills them for existing Cities.
                    cityLinkSchema
                            .addRealmObjectField("weather", Objects.requireNonNull(weatherCitySchema))
                            .addRealmObjectField("photo", Objects.requireNonNull(photoSchema))
                            .addRealmObjectField("wikiInfo", Objects.requireNonNull(wikiInfoSchema));
                }
            }
            if (schema != null) {
                RealmObjectSchema cityTimezoneSchema = schema.get("CityTimezone");
                if (cityTimezoneSchema != null) {
                    // A field cannot be retyped in place, so each offset is copied into a
                    // temporary double field with a new name. The old Integer fields are then
                    // removed, and the temporary fields take back the original names. Because the
                    // new fields are REQUIRED, they cannot hold null.
                    cityTimezoneSchema
                            .addField("gmt_temp", double.class, FieldAttribute.REQUIRED)
                            .addField("dst_temp", double.class, FieldAttribute.REQUIRED)
                            .addField("raw_temp", double.class, FieldAttribute.REQUIRED)
                            .transform(obj -> {
                                obj.setDouble("gmt_temp", obj.k("gmtOffset"));
                                obj.setDouble("raw_temp", obj.k("rawOffset"));
                                obj.setDouble("dst_temp", obj.k("dstOffset"));
                            }).removeField("gmtOffset").removeField("rawOffset").removeField("dstOffset")
                            .renameField("gmt_temp", "gmtOffset")
                            .renameField("dst_temp", "dstOffset")
                            .renameField("raw_temp", "rawOffset");
                }
            }
            oldVersion++;
        }
        if (oldVersion == 3) {
            if (schema != null) {
                RealmObjectSchema cityRealmObjectSchema = schema.get("City");
                if (cityRealmObjectSchema != null) {
                    // Cities gain a state string; existing rows are not filled.
                    cityRealmObjectSchema.addField("state", String.class);
                }
            }

            if (schema != null) {
                RealmObjectSchema cityTimezoneSchema = schema.get("CityTimezone");
                if (cityTimezoneSchema != null) {
                    // The same add, copy, remove and rename pattern turns the string sunset and
                    // sunrise into REQUIRED Date fields.
                    cityTimezoneSchema
                            .addField("sunset_temp", Date.class, FieldAttribute.REQUIRED)
                            .addField("sunrise_temp", Date.class, FieldAttribute.REQUIRED)
                            .transform(obj -> {
                                // The pattern expects text such as year-month-day hour:minute.
                                // Without an explicit locale or time zone, SimpleDateFormat uses
                                // the device defaults, so one stored string can parse to different
                                // instants on different devices.
                                final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                try {
                                    // Both parses share one try block, so when sunset fails to
                                    // parse, sunrise is not attempted for that object.
                                    obj.setDate("sunset_temp", df.parse(obj.getString("sunset")));
                                    obj.setDate("sunrise_temp", df.parse(obj.getString("sunrise")));
                                } catch (ParseException e) {
                                    // A parse failure only prints the stack trace. The migration
                                    // goes on, and that object's temporary Date fields never
                                    // receive a parsed value.
                                    e.printStackTrace();
                                }
                            }).removeField("sunset")
                            .removeField("sunrise")
                            .renameField("sunset_temp", "sunset")
                            .renameField("sunrise_temp", "sunrise");
                }
            }

            if (schema != null) {
                RealmObjectSchema photoRealmObjectSchema = schema.get("Photo");
                if (photoRealmObjectSchema != null) {
                    photoRealmObjectSchema.addField("username", String.class);
                }
            }
            oldVersion++;
        }
        if (oldVersion == 4) {
            // PlaceReference has to exist before Place, because Place holds a list of them in
            // relatedEntities. Title, type and url are REQUIRED, while languageId can be null.
            RealmObjectSchema videoInfoSchema = schema != null ? schema.create("PlaceReference")
                    .addField("title", String.class, FieldAttribute.REQUIRED)
                    .addField("type", String.class, FieldAttribute.REQUIRED)
                    .addField("languageId", String.class)
                    .addField("url", String.class, FieldAttribute.REQUIRED) : null;

            RealmObjectSchema placeSchema = schema != null ? schema.create("Place")
                    .addField("poiId", long.class)
                    .s("poiId", true)
                    .addField("name", String.class, FieldAttribute.REQUIRED)
                    .addField("address", String.class)
                    .addField("subtitle", String.class)
                    .addField("website", String.class)
                    .addField("telephone", String.class)
                    .addField("description", String.class, FieldAttribute.REQUIRED)
                    .addField("thumbnail", String.class)
                    .addField("imgUrl", String.class)
                    .addField("category", int.class, FieldAttribute.REQUIRED)
                    .addField("customerRating", double.class).s("customerRating", true)
                    .addField("visitTime", long.class).s("visitTime", true)
                    .addField("latitude", double.class).s("latitude", true)
                    .addField("longitude", double.class).s("longitude", true)
                    .addRealmListField("relatedEntities", Objects.requireNonNull(videoInfoSchema)) : null;
            // City gets a list of the new Place objects; existing Cities receive no entries here.
            if (schema != null) {
                RealmObjectSchema cityLinkSchema = schema.get("City");
                if (cityLinkSchema != null) {
                    cityLinkSchema.addRealmListField("placesList", Objects.requireNonNull(placeSchema));
                }
            }
            oldVersion++;
        }
        if (oldVersion == 5) {
            if (schema != null) {
                RealmObjectSchema cityTimezoneSchema = schema.get("CityTimezone");
                if (cityTimezoneSchema != null) {
                    // Same temporary-field pattern as in block 2, now in the other direction. The
                    // boxed Double class, and Date without REQUIRED, make the offsets and
                    // sunrise/sunset nullable again. Values copied from the old fields are kept as
                    // they are.
                    cityTimezoneSchema
                            .addField("gmt_temp", Double.class)
                            .addField("dst_temp", Double.class)
                            .addField("raw_temp", Double.class)
                            .addField("sun_set", Date.class)
                            .addField("sun_rise", Date.class)
                            .transform(obj -> {
                                obj.setDate("sun_set", obj.getDate("sunset"));
                                obj.setDate("sun_rise", obj.getDate("sunrise"));
                                obj.setDouble("gmt_temp", obj.getDouble("gmtOffset"));
                                obj.setDouble("raw_temp", obj.getDouble("rawOffset"));
                                obj.setDouble("dst_temp", obj.getDouble("dstOffset"));
                            }).removeField("gmtOffset").removeField("rawOffset").removeField("dstOffset")
                            .removeField("sunset").removeField("sunrise")
                            .renameField("sun_set", "sunset")
                            .renameField("sun_rise", "sunrise")
                            .renameField("gmt_temp", "gmtOffset")
                            .renameField("dst_temp", "dstOffset")
                            .renameField("raw_temp", "rawOffset");
                }
            }
            oldVersion++;
        }

        if (oldVersion == 6) {
            if (schema != null) {
                RealmObjectSchema cityRealmObjectSchema = schema.get("City");
                if (cityRealmObjectSchema != null) {
                    cityRealmObjectSchema
                            .addField("identifierName", String.class, FieldAttribute.REQUIRED)
                            .addField("countryCode", String.class, FieldAttribute.REQUIRED)
                            .transform(obj -> {
                                // Each existing City gets identifierName copied from its current
                                // name. Its countryCode comes from matching the stored country
                                // name against the English names of the ISO countries.
                                String name = obj.getString(City.Companion.getNAME());
                                String countryName = obj.getString(City.Companion.getCOUNTRY_NAME());
                                obj.setString("identifierName", name);

                                // A name such as "Germany" maps to "DE", which is stored as "de".
                                // Locale.ROOT keeps the lowercasing independent of the device
                                // language. When nothing matches, the REQUIRED field cannot take
                                // null, so an empty string is stored.
                                Optional.ofNullable(findIsoCountryCode(countryName)).ifPresentOrElse(code -> obj.setString("countryCode", code.toLowerCase(Locale.ROOT)),
                                        () -> obj.setString("countryCode", ""));
                            });
                }
            }

            if (schema != null) {
                RealmObjectSchema wikiInfoSchema = schema.get("WikipediaInfo");
                if (wikiInfoSchema != null) {
                    wikiInfoSchema
                            .addField("feature", String.class, FieldAttribute.REQUIRED)
                            .addField("countryCode", String.class, FieldAttribute.REQUIRED)
                            .transform(obj -> {
                                // Existing WikipediaInfo rows have no source for the new REQUIRED
                                // fields, so both are set to empty strings.
                                obj.setString("countryCode", "");
                                obj.setString("feature", "");
                            });
                }
            }

            oldVersion++;
        }
        if (oldVersion == 7) {
            // Unlike the earlier blocks, this step expects both schema and City to exist.
            // requireNonNull throws if City is missing, which aborts the migration.
            RealmObjectSchema citySchema = Objects.requireNonNull(schema.get("City"));
            // The old place data is dropped, not converted. City's placesList and Place's
            // relatedEntities link fields are removed first, and only then the PlaceReference and
            // Place classes themselves.
            citySchema.removeField("placesList");

            RealmObjectSchema oldPlaceSchema = schema.get("Place");
            if (oldPlaceSchema != null) {
                oldPlaceSchema.removeField("relatedEntities");
            }
            schema.remove("PlaceReference");
            schema.remove("Place");

            // Classes are created before the classes that refer to them: PlaceIcon before
            // Category.icon, Main before Geocodes.main, OpeningTime before Hours.regular, and all
            // of them before FoursquarePlace.
            RealmObjectSchema prefixSchema = schema.create("PlaceIcon")
                    .addField("prefix", String.class)
                    .addField("suffix", String.class);

            RealmObjectSchema placePhotoSchema = schema.create("PlacePhoto")
                    .addField("id", String.class)
                    .addField("createdAt", String.class)
                    .addField("prefix", String.class, FieldAttribute.REQUIRED)
                    .addField("suffix", String.class, FieldAttribute.REQUIRED)
                    .addField("width", int.class, FieldAttribute.REQUIRED)
                    .addField("height", int.class, FieldAttribute.REQUIRED);

            RealmObjectSchema categorySchema = schema.create("Category")
                    .addField("id", int.class)
                    .addField("name", String.class)
                    .addRealmObjectField("icon", prefixSchema);

            RealmObjectSchema mainSchema = schema.create("Main")
                    .addField("latitude", double.class)
                    .addField("longitude", double.class);

            RealmObjectSchema geocodesSchema = schema.create("Geocodes")
                    .addRealmObjectField("main", mainSchema);

            RealmObjectSchema openingTimeSchema = schema.create("OpeningTime")
                    .addField("close", String.class)
                    .addField("day", int.class, FieldAttribute.REQUIRED)
                    .addField("open", String.class);

            // Hours keeps the regular opening times as a list of OpeningTime objects, while
            // seasonal is a plain list of strings.
            RealmObjectSchema timesSchema = schema.create("Hours")
                    .addField("display", String.class)
                    .addRealmListField("regular", openingTimeSchema)
                    .addRealmListField("seasonal", String.class);

            RealmObjectSchema locationSchema = schema.create("Location")
                    .addField("address", String.class)
                    .addField("adminRegion", String.class)
                    .addField("country", String.class)
                    .addField("formattedAddress", String.class)
                    .addField("locality", String.class)
                    .addRealmListField("neighborhood", String.class)
                    .addField("postcode", String.class)
                    .addField("region", String.class);

            RealmObjectSchema socialMediaSchema = schema.create("SocialMedia")
                    .addField("facebookId", String.class)
                    .addField("twitter", String.class)
                    .addField("instagram", String.class);

            RealmObjectSchema statsSchema = schema.create("Stats")
                    .addField("totalPhotos", int.class)
                    .addField("totalRatings", int.class)
                    .addField("totalTips", int.class);

            RealmObjectSchema tipSchema = schema.create("Tip")
                    .addField("id", String.class)
                    .addField("text", String.class)
                    .addField("lang", String.class);

            // FoursquarePlace ties the new classes together through single links and lists. fsqId,
            // distance and rating are REQUIRED; isPlaceholder is a primitive boolean and so cannot
            // be null either.
            RealmObjectSchema placesSchema = schema.create("FoursquarePlace")
                    .addField("fsqId", String.class, FieldAttribute.REQUIRED)
                    .addRealmListField("categories", categorySchema)
                    .addField("description", String.class)
                    .addRealmObjectField("geocodes", geocodesSchema)
                    .addField("distance", int.class, FieldAttribute.REQUIRED)
                    .addRealmObjectField("hours", timesSchema)
                    .addField("link", String.class)
                    .addRealmObjectField("location", locationSchema)
                    .addField("name", String.class)
                    .addRealmListField("photos", placePhotoSchema)
                    .addField("rating", double.class, FieldAttribute.REQUIRED)
                    .addRealmObjectField("socialMedia", socialMediaSchema)
                    .addRealmObjectField("stats", statsSchema)
                    .addField("tel", String.class)
                    .addRealmListField("tips", tipSchema)
                    .addField("website", String.class)
                    .addField("isPlaceholder", boolean.class);

            // The field name placesList is reused, now pointing to FoursquarePlace instead of
            // Place. Existing Cities start with no entries.
            citySchema.addRealmListField("placesList", placesSchema);
        }
    }

    // Returns the ISO country code whose English display name equals countryName, or null.
    public final String findIsoCountryCode(String countryName) {
        // The codes are tried in the order of the isoCountries array, and the first one whose
        // English display name equals countryName exactly (case-sensitive) wins. A null or unknown
        // name matches nothing and returns null.
        return Arrays.stream(isoCountries)
                .filter(isoCountry -> new Locale("", isoCountry).getDisplayCountry(Locale.ENGLISH).equals(countryName))
                .findFirst()
                .orElse(null);
    }

    @Override
    public boolean equals(Object obj) {
        // Any WeatherRealmMigration equals any other, since the class has no per-instance state
        // beyond the fixed country list.
        return obj instanceof WeatherRealmMigration;
    }

    @Override
    public int hashCode() {
        // The constant hash is shared by all instances, which keeps hashCode consistent with
        // equals.
        return 37;
    }

}
