#!/usr/bin/env bash
# Android build step for Maven (run by exec-maven-plugin in generate-sources):
#  0. copy the app's fonts from the machine's font package
#  1. explode the AARs that maven-dependency-plugin copied to target/aars/{main,test}
#  2. put their classes.jar (+ libs/*.jar) contents on the class paths:
#       main AARs -> target/classes            (compile + test class path)
#       test AARs -> target/test-classes   (test compile + test class path)
#  3. run Debian's aapt (v1) over src/main/res + every AAR's res, linking against
#     framework-res.apk: R.java for the app and for each library package, and
#     target/resources.ap_ for Robolectric
#  4. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=$BASE/target
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
X=$T/aars/exploded
GEN=$T/generated-sources/r
LOG=$T/aapt.log
[ -f "$FW" ] || { echo "missing $FW: apt-get install -y aapt android-framework-res" >&2; exit 1; }

mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools"

# aapt2-era AARs use value syntax aapt v1 rejects; rewrite it in the exploded copy:
#  <id name="x"/>                      -> <item type="id" name="x"/>
#  <dimen name="x">30%</dimen>          -> <item type="dimen" format="fraction" name="x">30%</item>
#  <attr name="android:foo" format=".."/> inside a styleable -> no format (v1: "already defined")
aapt1_compat() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*"\s*)/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*"\s*)>\s*</id>}{<item type="id"$1/>}g;
    s{<dimen(\s+name="[^"]*")\s*>(\s*-?[0-9.]+%p?\s*)</dimen>}{<item type="dimen" format="fraction"$1>$2</item>}g;
    s{<attr\b([^>]*)>}{ my $a=$1; $a =~ s/\s*format="[^"]*"// if $a =~ /name="android:/; "<attr$a>" }ge;'
  expand_macros "$1"
  declare_ids "$1" "$1/values/aapt1-ids.xml"
}
# <macro name="m">v</macro> + @macro/m (aapt2 only, material >= 1.6): inline v
expand_macros() {
  grep -rlq '<macro' "$1" --include='*.xml' || return 0
  perl -e '
    my $dir = shift; my %m;
    for my $f (glob("$dir/values*/*.xml")) {
      open my $fh, "<", $f or die; local $/; my $c = <$fh>;
      while ($c =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { my ($k, $v) = ($1, $2); $v =~ s/^\s+|\s+$//g; $m{$k} = $v }
    }
    for (1..5) { for my $k (keys %m) { $m{$k} =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge } }
    for my $f (split /\n/, `find "$dir" -name "*.xml"`) {
      open my $fh, "<", $f or die; local $/; my $c = <$fh>; close $fh; my $o = $c;
      $c =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}sg;
      $c =~ s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : die "unknown macro $1 in $f\n"}ge;
      if ($c ne $o) { open $fh, ">", $f or die; print $fh $c; close $fh }
    }' "$1"
}
# aapt v1 rejects @id/x used above the @+id/x that defines it: declare every
# @+id of a res dir up front in values ($2)
declare_ids() {
  local ids
  local have
  have=$(find "$1" -path '*/values*' -name '*.xml' ! -path "$2" -exec perl -0ne \
      'while (/<item\b([^>]*)>/g) { my $a=$1; print "$1\n" if $a =~ /type="id"/ && $a =~ /name="([^"]*)"/ }' {} + | sort -u)
  ids=$(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$1" --include='*.xml' | sed 's|@+id/||' | sort -u \
      | comm -23 - <(echo "$have") || true)
  mkdir -p "$(dirname "$2")"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done
    echo '</resources>'; } > "$2"
}
explode() { # $1 = .aar file; prints the exploded dir
  local d=$X/$(basename "$1" .aar)
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    aapt1_compat "$d/res"; touch "$d/.done"
  fi
  echo "$d"
}
unjar() { # $1 = exploded aar dir, $2 = classes dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}

declare_ids "$RES" "$T/generated-res/values/ids.xml"
# fonts aller_bd and bold: copies of a font the machine has (fonts-dejavu-core)
FONT=${APP_FONT:-/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf}
[ -f "$FONT" ] || { echo "missing $FONT: apt-get install -y fonts-dejavu-core" >&2; exit 1; }
mkdir -p "$T/generated-res/font"
for f in aller_bd bold; do cp -u "$FONT" "$T/generated-res/font/$f.ttf"; done
res_args=(-S "$RES" -S "$T/generated-res")
pkgs=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=$(explode "$aar")
    unjar "$d" "$dest"
    [ $scope = main ] || continue          # test AARs bring no resources we link
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # a library whose R.txt is empty has no R class
    # androidx.recyclerview.R is kept by hand in src/main/java (ids pinned in res/values/public.xml)
    [ -s "$d/R.txt" ] && [ "$pkg" != androidx.recyclerview ] && pkgs+=("$pkg")
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# skip aapt + R compilation when no input changed since the last run
STAMP=$T/aapt.stamp
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -d "$GEN" ] && [ -z "$(find "$MANIFEST" "$RES" "$T/aars/main" "${BASH_SOURCE[0]}" \
     $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-res: resources up to date"
  exit 0
fi

RALL=$T/aapt-r
rm -rf "$GEN" "$RALL"; mkdir -p "$GEN" "$RALL"
asset_args=(); [ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
# --max-res-version: res dirs -v30 and up name framework resources API 29 lacks; skip them
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29
     -M "$MANIFEST" -I "$FW" "${res_args[@]}" "${asset_args[@]}"
     -J "$RALL" -F "$T/resources.ap_" --output-text-symbols "$T"
     --extra-packages "$extra")
printf '%q ' "${cmd[@]}" > "$T/aapt.cmd"; echo >> "$T/aapt.cmd"
# (libandroidfw warns "entry count inconsistent" / "beyond type entryCount" for the
#  second android package: expected, filtered)
if ! "${cmd[@]}" > "$LOG" 2>&1; then
  grep -v '^ *$\|ResourceType W\|^max res' "$LOG" | head -60 >&2
  echo "aapt failed; full output in $LOG, command in $T/aapt.cmd" >&2
  exit 1
fi

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# the app's R.java becomes a source root (exec plugin's sourceRoot); the libraries'
# R classes are compiled here, straight into target/classes, like the AARs' classes
app_dir=${app_pkg//.//}
mkdir -p "$GEN/$app_dir"; mv "$RALL/$app_dir/R.java" "$GEN/$app_dir/R.java"
find "$RALL" -name R.java > "$T/aapt-r.list"
if ! javac -nowarn -encoding UTF-8 --release 8 -d "$T/classes" @"$T/aapt-r.list" > "$T/javac-r.log" 2>&1; then
  cat "$T/javac-r.log" >&2; exit 1
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$( [ -d "$ASSETS" ] && echo "$ASSETS" || { mkdir -p "$T/no-assets"; echo "$T/no-assets"; } )
android_resource_apk=$T/resources.ap_
android_custom_package=$app_pkg
PROPS
touch "$STAMP"
