#!/usr/bin/env bash
# The Android steps Maven has no plugin for. maven-antrun-plugin runs it from the project
# directory at generate-sources, after maven-dependency-plugin:copy put the AARs in target/aar.
#   1. explode each AAR; unzip its classes.jar and libs/*.jar into target/classes
#      (the output directory is on every compile and test class path)
#   2. aapt2 (Debian package aapt): compile the resources of every AAR and of the app, link them
#      into target/app-resources.ap_ (the binary resources Robolectric loads) and a full R.txt
#   3. R classes: the app's R and one R per library package (only that library's symbols, from
#      its R.txt, with the app's final ids), compiled with javac into target/classes
#   4. com/android/tools/test_config.properties, read by Robolectric to find the app
set -euo pipefail
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt2 >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs Debian's aapt2 and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
T=${BUILD_DIR:-target}
X=$T/aar-exploded F=$T/res-flat GEN=$T/generated-sources/r
rm -rf "$X" "$F" "$GEN"
mkdir -p "$X" "$F" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# Debian's framework-res.apk is Android 10 (API 29); newer AARs use framework attributes and
# colors added later (android:lStar, @android:color/system_*, ...). tools/framework-ext declares
# those public symbols with their real ids, as a second framework to link against.
aapt2 compile --dir tools/framework-ext/res -o "$F/framework-ext.zip"
aapt2 link -x --manifest tools/framework-ext/AndroidManifest.xml -o "$T/framework-ext.apk" "$F/framework-ext.zip"

pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
overlays=()
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # <macro> (material >= 1.7) is newer than this aapt2: expand @macro/x references, drop macros
    if grep -rqs '<macro ' "$d/res"; then
      sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' "$d"/res/values/*.xml > "$d/macros.sed"
      sed -i '/<macro name=/d' "$d"/res/values/*.xml
      grep -rl '@macro/' "$d/res" | xargs -r sed -i -f "$d/macros.sed"
    fi
    aapt2 compile --dir "$d/res" -o "$F/$(basename "$d").zip"
    overlays+=(-R "$F/$(basename "$d").zip")
  fi
  if [ -s "$d/R.txt" ]; then   # symbols of this library's R class, gathered per package
    mkdir -p "$GEN/lib-symbols"; cat "$d/R.txt" >> "$GEN/lib-symbols/$(pkg "$d/AndroidManifest.xml")"
  fi
done
if [ -n "$(ls -A src/main/res 2>/dev/null)" ]; then
  aapt2 compile --dir src/main/res -o "$F/app.zip"
  overlays+=(-R "$F/app.zip")
fi

aapt2 link --auto-add-overlay -I "$FRAMEWORK" -I "$T/framework-ext.apk" \
  --manifest src/main/AndroidManifest.xml "${overlays[@]}" \
  --output-text-symbols "$GEN/R.txt" -o "$T/app-resources.ap_"

genr() { mkdir -p "$GEN/${1//.//}"; awk -v pkg="$1" -f tools/gen-r.awk "$GEN/R.txt" "$2" > "$GEN/${1//.//}/R.java"; }
APP_PKG=$(pkg src/main/AndroidManifest.xml)
genr "$APP_PKG" "$GEN/R.txt"
for f in "$GEN"/lib-symbols/*; do
  if [ "$(basename "$f")" != "$APP_PKG" ]; then genr "$(basename "$f")" "$f"; fi
done
javac --release 17 -nowarn -encoding UTF-8 -d "$T/classes" $(find "$GEN" -name R.java)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/app-resources.ap_
android_custom_package=$APP_PKG
EOF
