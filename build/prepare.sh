#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and makes the R classes and the resource table with aapt.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-res $T/test-manifest
if [ ! -f $T/classes/.aar-stamp ] || [ pom.xml -nt $T/classes/.aar-stamp ]; then
  for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$T/classes
    [ -f "$T/aar/main/$name.aar" ] || out=$T/test-classes
    tmp=$T/aar-x/$name; rm -rf "$tmp"; mkdir -p "$tmp"
    unzip -qo "$aar" -d "$tmp"
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$tmp/res" ] && [ -f "$T/aar/main/$name.aar" ]; then
      rm -rf "$T/aar-res/$name"; cp -r "$tmp/res" "$T/aar-res/$name"
      grep -rl 'lStar\|<id name=' "$T/aar-res/$name" | { xargs -r sed -i -E \
        -e 's#<attr name="android:lStar"[^>]*/>##g' -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'; } || true
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > "$T/aar-res/$name.pkg"
    fi
  done
  touch $T/classes/.aar-stamp
fi
command -v aapt >/dev/null || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res; }
res_args=(); for d in $T/aar-res/*/; do res_args+=(-S "$d"); done
pkgs=$(cat $T/aar-res/*.pkg | sort -u | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$pkgs"
# Robolectric's manifest: the app's, plus the empty activity that Compose UI tests host their content in.
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n    </application>#' \
  src/main/AndroidManifest.xml > $T/test-manifest/AndroidManifest.xml
