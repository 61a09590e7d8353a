#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes onto the class path,
# resources for aapt), then runs aapt: R classes for every R package and the resources
# APK that Robolectric reads. Called by the build in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/android $T/generated-sources/r

unjar() { # jar classes-folder (unzip's note on a jar with no META-INF is dropped)
  unzip -qo "$1" -d "$2" -x 'META-INF/*' 2>&1 | { grep -v '^caution: excluded filename not matched' || true; } >&2
}
unpack() { # aar-folder classes-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        # aapt v1 rejects some newer forms in library resources
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
      touch "$dir"
    fi
    if [ ! -e "$dir/.unpacked" ]; then
      [ -f "$dir/classes.jar" ] && unjar "$dir/classes.jar" "$2"
      for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unjar "$j" "$2"; done
      touch "$dir/.unpacked"
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

# resource folders: the app's first, then non-androidx AARs, then androidx
RES=(-S src/main/res)
PKGS=(com.yy.qxqlive com.example.gift com.example.audiorecorder com.renmevo.engine com.yjmandroid.imagepicker com.yy.lib.videorecord)
for pass in other androidx; do
  for aar in $T/aars/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    case "$name" in androidx.*) [ $pass = androidx ] || continue ;; *) [ $pass = other ] || continue ;; esac
    [ -d "$dir/res" ] && RES+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      PKGS+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)

stamp=$T/android/.stamp
if [ ! -e $stamp ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml $(ls -d src/main/assets 2>/dev/null) $T/aar -newer $stamp -print -quit)" ]; then
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
    "${RES[@]}" "${ASSETS[@]}" -J $T/generated-sources/r -F $T/android/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
  # ids are inlined by javac: have the compiler build everything again
  rm -rf $T/maven-status
  touch $stamp
fi

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=com.yy.leopard
PROPS
