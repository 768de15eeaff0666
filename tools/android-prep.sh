#!/usr/bin/env bash
# Unpacks the AARs/jars fetched by maven-dependency-plugin, compiles the
# resources with aapt (v1) and writes Robolectric's test_config.properties.
# Usage: android-prep.sh <basedir> <build-dir> [excluded-list] [included-list]
set -euo pipefail
shopt -s nullglob
BASE=$1
OUT=$2
EXCLUDE_LIST=${3:-$BASE/build-excluded.txt}
INCLUDE_LIST=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
LIBS=$OUT/android-libs
EXPLODED=$OUT/android-libs/exploded
GEN=$OUT/generated-sources/r
mkdir -p "$OUT/classes" "$OUT/test-classes" "$EXPLODED" "$GEN"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# $1 = jar file, $2 = destination class dir
unjar() { unzip -qo "$1" -d "$2"; rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2"/META-INF/*.SF "$2"/META-INF/*.RSA; }

# $1 = folder with .aar/.jar files, $2 = class dir; prints nothing
explode() {
  local f name dir
  for f in "$1"/*.jar; do unjar "$f" "$2"; done
  for f in "$1"/*.aar; do
    name=$(basename "$f" .aar)
    dir=$EXPLODED/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$f" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true
    if [ -f "$dir/classes.jar" ]; then unjar "$dir/classes.jar" "$2"; fi
    for j in "$dir"/libs/*.jar; do unjar "$j" "$2"; done
  done
}

# Sources: src/main/java and stubs/ linked into one tree (the tests into another), less the paths
# (or folder prefixes) that build-excluded.txt lists: files that are not built yet.
SRC=$OUT/build-src
rm -rf "$SRC"; mkdir -p "$SRC"
EXCLUDED=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$EXCLUDE_LIST" | grep -v '^$' || true)
INCLUDED=
if [ -n "$INCLUDE_LIST" ]; then INCLUDED=$(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$INCLUDE_LIST" | grep -v '^$' || true); fi
TEST_SRC=$OUT/build-test-src
rm -rf "$TEST_SRC"; mkdir -p "$TEST_SRC"
for root in src/main/java stubs src/test/java; do
  [ -d "$BASE/$root" ] || continue
  dest=$SRC; [ "$root" = src/test/java ] && dest=$TEST_SRC
  (cd "$BASE" && find "$root" -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
    skip=
    while read -r e; do
      if [ -n "$e" ] && [ "${f#"$e"}" != "$f" ]; then skip=1; break; fi
    done <<< "$EXCLUDED"
    [ -n "$skip" ] && continue
    if [ -n "$INCLUDED" ]; then
      skip=1
      while read -r e; do
        if [ "${f#"$e"}" != "$f" ]; then skip=; break; fi
      done <<< "$INCLUDED"
      [ -n "$skip" ] && continue
    fi
    rel=${f#"$root"/}
    mkdir -p "$dest/$(dirname "$rel")"
    ln -s "$BASE/$f" "$dest/$rel"
  done
done

# Unpacking is redone only when the list of libraries changes.
LIB_LIST=$(cd "$LIBS" && ls main test)
if [ ! -f "$OUT/libs.stamp" ] || [ "$LIB_LIST" != "$(cat "$OUT/libs.stamp")" ]; then
  rm -rf "$EXPLODED"; mkdir -p "$EXPLODED"
  explode "$LIBS/main" "$OUT/classes"
  explode "$LIBS/test" "$OUT/test-classes"
  echo "$LIB_LIST" > "$OUT/libs.stamp"
fi

# aapt2-only <macro> (material >= 1.8): inline @macro/x references, drop definitions.
expand_macros() {
  local defs script
  defs=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1" || true)
  [ -n "$defs" ] || return 0
  script=$(sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' <<< "$defs")
  grep -rlE '@macro/|<macro ' "$1" | xargs sed -i -E -e "$script" -e 's#<macro name="[^"]+">[^<]*</macro>##g'
}

# Resource folders and packages of the main AARs.
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for f in "$LIBS"/main/*.aar; do
  dir=$EXPLODED/$(basename "$f" .aar)
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  if [ -d "$dir/res" ]; then
    # aapt v1 + Android 10 framework: drop configs newer than API 29 and
    # references to attributes that framework-res.apk does not define.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -exec sed -i -e '/android:lStar/d' \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    expand_macros "$dir/res"
    # aapt v1 needs @+id for ids first defined later in the file
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
done
# The app's own code imports R from these packages too (one resource table for all).
APP_R_PACKAGES=com.velmebex.details:com.velmebex.places:com.velmebex.reminders:com.velmebex.home:com.velmebex.insert:app.settings:billing:core:af:re
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSETS=(); ASSETS_DIR=$OUT/empty-assets
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); ASSETS_DIR=$BASE/src/main/assets; fi

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$EXTRA:$APP_R_PACKAGES" \
  -F "$OUT/resources.ap_"

# Attributes newer than framework-res.apk (only android:lStar so far) were
# dropped above; alias their styleable index to the library's own twin attr.
find "$GEN" -name R.java -exec sed -i -E \
  's/^( *)public static final int ([A-Za-z0-9_]+)_lStar = ([0-9]+);/&\n\1public static final int \2_android_lStar = \3;/' {} +

# Robolectric (binary resources mode) reads this from the test class path.
mkdir -p "$OUT/test-classes/com/android/tools" "$OUT/empty-assets"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$ASSETS_DIR
android_resource_apk=$OUT/resources.ap_
EOF
