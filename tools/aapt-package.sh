#!/bin/sh
# Unpacks each AAR in BUILDDIR/aar-files to BUILDDIR/aar/<name>/, then runs Debian's aapt
# over the app's res plus every AAR's res. Writes R.java (app package + every library
# package that has res or uses its R) and the resources apk that Robolectric loads (binary resources).
# usage: aapt-package.sh BASEDIR BUILDDIR APP_PACKAGE
set -eu
base=$1; out=$2; app_pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
[ -f "$fw" ] || { echo "missing $fw: apt-get install -y aapt android-framework-res" >&2; exit 1; }
for f in "$out"/aar-files/*.aar; do
  d=$out/aar/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
done
for d in "$out"/aar/*/; do    # drop AARs that are no longer dependencies
  [ -f "$out/aar-files/$(basename "$d").aar" ] || rm -rf "$d"
done
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
set -- -S "$base/src/main/res"          # app res first: the leftmost -S wins
extra=""
for d in "$out"/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  hasres=; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && hasres=1
  [ -n "$hasres" ] && set -- "$@" -S "$d/res"
  # an R class for this library if it has res or its code uses its own R
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && { [ -n "$hasres" ] || { [ -f "$d/classes.jar" ] &&
       unzip -p "$d/classes.jar" | grep -aq "$(echo "$pkg" | tr . /)/R\\\$"; }; }; then
    extra="$extra${extra:+:}$pkg"
  fi
done
[ -d "$base/src/main/assets" ] && set -- "$@" -A "$base/src/main/assets"
exec aapt package -f -m --no-crunch --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_" "$@"
