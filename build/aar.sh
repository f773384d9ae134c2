#!/bin/bash
# Called by Maven (pom.xml) before compiling: Maven puts no AAR on a class path, so this unpacks the
# AARs' classes (runtime ones into target/classes, test-only ones into target/test-classes), then
# makes R and the resource APK that Robolectric loads with Debian's aapt.
set -e
target=$1
gen=$2
unpacked=$target/aar/unpacked

unpack() {
    for aar in "$target/aar/$1"/*.aar; do
        name=$(basename "$aar" .aar)
        if [ "$1" = test ] && [ -e "$target/aar/main/$name.aar" ]; then
            continue
        fi
        rm -rf "$unpacked/$name"
        mkdir -p "$unpacked/$name" "$2"
        unzip -qo "$aar" -d "$unpacked/$name"
        for jar in "$unpacked/$name"/classes.jar "$unpacked/$name"/libs/*.jar; do
            if [ -f "$jar" ]; then
                unzip -qo "$jar" -d "$2"
            fi
        done
    done
}

unpack main "$target/classes"
unpack test "$target/test-classes"

mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res \
    -S "$unpacked/com.android.support.recyclerview-v7/res" \
    -S "$unpacked/pub.devrel.easypermissions/res" \
    -S "$unpacked/androidx.appcompat.appcompat/res" \
    -S "$unpacked/androidx.core.core/res" \
    -A src/main/assets \
    --extra-packages android.support.v7.recyclerview:pub.devrel.easypermissions \
    -J "$gen" -F "$target/resources.ap_"
