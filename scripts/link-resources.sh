#!/usr/bin/env bash
# The Android resource step of the Maven build, which has no Android plugin to do it:
# - puts the classes of each AAR that Maven resolved on the class path, unpacked into
#   target/classes (target/test-classes for the test libraries);
# - compiles the resources of those libraries and of the app with aapt2 and links them into
#   target/app.ap_, the APK whose resources Robolectric loads;
# - writes the libraries' R classes to target/generated-sources/aapt. The app's R is the committed
#   src/main/java/com/example/emptyactivity/R.java, whose numbers res/values/public.xml pins.
# Usage: scripts/link-resources.sh TARGET_DIR FRAMEWORK_JAR
# TARGET_DIR holds aars.txt and test-aars.txt, the AARs as class paths (maven-dependency-plugin);
# FRAMEWORK_JAR is the Android framework that aapt2 links against (-I).
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."
apk=$target/app.ap_
if [ -f "$apk" ] && [ -d "$target/classes/androidx" ] &&
    [ -z "$(find pom.xml src/main/AndroidManifest.xml src/main/res -newer "$apk")" ]; then
    exit 0
fi

work=$target/aar
gen=$target/generated-sources/aapt
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes"
packages=()
overlays=()

# unpack AAR CLASSES_DIR: its classes into CLASSES_DIR, its resources compiled for the link
unpack() {
    local dir
    dir=$work/$(basename "$1" .aar)
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$dir.zip"
        overlays+=(-R "$dir.zip")
    fi
}

for aar in $(tr ':' ' ' < "$target/aars.txt"); do
    unpack "$aar" "$target/classes"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$(basename "$aar" .aar)/AndroidManifest.xml")")
done
for aar in $(tr ':' ' ' < "$target/test-aars.txt"); do
    unpack "$aar" "$target/test-classes"
done

# The app's resources come last, so that they override the libraries' on a clash.
aapt2 compile --dir src/main/res -o "$work/app.zip"
aapt2 link -o "$apk" -I "$framework" --manifest src/main/AndroidManifest.xml \
    --auto-add-overlay --non-final-ids \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    "${overlays[@]}" -R "$work/app.zip" --java "$gen"
rm "$gen/com/example/emptyactivity/R.java"
