#!/bin/bash
# Run by maven-antrun-plugin in generate-sources, after dependency:copy-dependencies has copied
# every AAR into target/aar-files/. Unzips each into target/aars/<name>/, then:
#  1. rewrites the AAR res/ folders for aapt v1 (tools/fixres.py)
#  2. unzips every AAR's classes.jar (+ libs/*.jar) into target/classes, so the compile and test
#     class paths see the library classes (META-INF/*.kotlin_module kept: kotlinc reads them)
#  3. aapt v1: app res + every AAR res -> target/resources.ap_, R.java for the app package and
#     (--extra-packages) for every AAR package that declares resources
#  4. merges assets and writes com/android/tools/test_config.properties for Robolectric
# usage: build-res.sh BASEDIR
set -euo pipefail
B=$(cd "$1" && pwd); T=$B/target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $B/src/main/AndroidManifest.xml | head -1)

# the app's own classes are compiled anew each build: drop those of sources that moved to src/pending
rm -rf $T/classes/com/quadevex $T/classes/unnamed $T/classes/hilt_aggregated_deps/_com_quadevex_ps_* $T/classes/androidx/work/impl/i.class
stamp=$T/aars/.processed
# unzip anew when the set of AARs changed
[ "$(ls $T/aar-files)" = "$(cat $stamp 2>/dev/null)" ] || rm -f $stamp
if [ ! -f $stamp ]; then
  rm -rf $T/aars; mkdir -p $T/aars; : > $T/aars/fixres-removed-attrs.txt
  for f in $T/aar-files/*.aar; do n=$(basename $f .aar); mkdir -p $T/aars/$n; unzip -qo $f -d $T/aars/$n; done
fi
S=(); PKGS=()
mkdir -p $T/classes $T/merged-assets $T/generated-sources/r $T/test-classes/com/android/tools
[ -d $B/src/main/assets ] && cp -r $B/src/main/assets/. $T/merged-assets/
for d in $(ls -d $T/aars/*/ | sort); do
  d=${d%/}
  if [ ! -f $stamp ]; then
    [ -d $d/res ] && python3 $B/tools/fixres.py $d/res && cat $d/fixres-removed-attrs.txt >> $T/aars/fixres-removed-attrs.txt
    for j in $d/classes.jar $d/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' '*module-info.class' -d $T/classes
    done
  fi
  [ -d $d/assets ] && cp -rn $d/assets/. $T/merged-assets/ || true
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then S+=(-S $d/res); fi
  if [ -s $d/R.txt ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=($p)
  fi
done
ls $T/aar-files > $stamp
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
$AAPT package -f -m --auto-add-overlay \
  -M $B/src/main/AndroidManifest.xml -S $B/src/main/res "${S[@]}" -A $T/merged-assets \
  -I "$FW" --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_ --output-text-symbols $T ${AAPT_EXTRA:-}
python3 $B/tools/patch-r.py $T/aars/fixres-removed-attrs.txt $T/generated-sources/r
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_custom_package=$APP_PKG
P
echo "build-res: ${#S[@]} res args, $(echo $EXTRA | tr ':' '\n' | grep -c .) extra R packages"
