#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the aars that the dependency plugin copied,
# puts their classes on the classpath, makes R with aapt and writes Robolectric's test config.
# Usage: bash aars.sh <target folder>
set -euo pipefail
target=$1
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=()
packages=()
for scope in main test; do
    for aar in "$target/aars-$scope"/*.aar; do
        dir=$target/aar/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        if [ "$scope" = main ]; then
            (cd "$target/classes" && jar xf "$dir/classes.jar")
            if [ -d "$dir/res" ]; then
                res+=(-S "$dir/res")
            fi
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        else
            (cd "$target/test-classes" && jar xf "$dir/classes.jar")
        fi
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=rr.tt.diaomnd
EOF
