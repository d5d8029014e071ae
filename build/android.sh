#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes.jar into target/aar-classes, copied afresh
# into target/classes, which is on every class path, so no class of an earlier build stays), then makes the app's R and each library's R (aapt --extra-packages) from src/main/res and the
# AARs' res/, and the resource package that Robolectric loads in tests. Debian's aapt 1 links against
# Debian's framework-res (API 29), so what it can't read is taken out of the unpacked library resources first.
set -euo pipefail
target=$1
aar=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res; }
mkdir -p "$target/aar-classes"
res_args=(-S src/main/res)
pkgs=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$target/aar-classes"; done
    if [ -d "$d/res" ]; then
      # aapt 1 knows no resources for API 30 and later, no forward @id, no percent <dimen>, no <macro> and no <id> tag (its uses take the macro's value), no android: attributes newer than API 29,
      # and rejects android: attributes redeclared with a format inside a declare-styleable.
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      perl -0e 'my %m; for my $f (@ARGV) { local $/; open my $h, "<", $f; my $t = <$h>; $m{$1} = $2 while $t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g } print map { "$_\t$m{$_}\n" } keys %m' \
        $(find "$d/res" -name '*.xml') > "$d/macros.tsv"
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
        BEGIN { local $/ = "\n"; open my $h, "<", "'"$d"'/macros.tsv"; while (<$h>) { chomp; my ($k, $v) = split /\t/, $_, 2; $M{$k} = $v } }
        s{\s*<macro\b[^>]*>.*?</macro>}{}gs;
        1 while s{\@macro/([\w.]+)}{$M{$1}}g;
        s{<attr name="(android:[A-Za-z]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
        s{<attr format="[^"]*" name="(android:[A-Za-z]+)"\s*/>}{<attr name="$1"/>}g;
        s{\s*<attr name="android:(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius)"\s*/>}{}g;
        s{\s*<item name="android:(lStar|dialogCornerRadius)">[^<]*</item>}{}g;
        s{\s+android:lStar="[^"]*"}{}g;
        s{<dimen name="(\w+)">([\d.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
        s{"\@id/}{"\@+id/}g;
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;'
    fi
    touch "$d/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
rm -rf "$target/classes"; cp -a "$target/aar-classes" "$target/classes"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar (API 31), which aapt 1 can't link: put android:lStar
# (16844359) back into that styleable of every generated R, in attribute-id order, so color state lists inflate.
perl -0pi -e 'if (s{(ColorStateListItem = \{\s*0x010101a5, 0x0101031f,)( 0x7f)}{$1 0x01010647,$2}) {
  s{(ColorStateListItem_alpha = )(\d+)}{$1.($2+1)}e; s{(ColorStateListItem_lStar = )(\d+)}{$1.($2+1)}e;
  s{(public static final int ColorStateListItem_android_color = \d+;)}{$1\n        public static final int ColorStateListItem_android_lStar = 2;} }' \
  $(grep -rl 'ColorStateListItem = {' "$target/generated-sources/r")
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$target/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_custom_package=com.pelvavio.safieviewer
PROPS
