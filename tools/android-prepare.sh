#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied the AARs
# (compile/runtime scope to target/aar/, all scopes to target/aar-all/).
#  1. copies src/main/java and stubs/ minus the files listed in tools/excluded-sources.txt to target/src
#  2. unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes, or into
#     target/test-classes for test-scope-only AARs (androidx.test, compose ui-test, ...)
#  3. aapt 1 links src/main/res + src/modules/*/res + every AAR's res/ -> target/resources.ap_ and R.java (in
#     target/src) for the manifest package; every other R package (app-side ones below + each AAR's package)
#     gets a small R whose nested classes extend the app's; each former feature module's pinned resources
#     (src/modules/*/public-ids.xml) are copied into a package 0x80.. of their own by split-packages.py
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGE=com.landetor.classes              # package= of src/main/AndroidManifest.xml
# app-side R packages besides the manifest package (a package whose R.java stands in the sources keeps it)
EXTRA_PACKAGES="com.landetor.core com.landetor.common com.landetor.ringtones com.landetor.wallpapers com.landetor.livewallpaper
  com.landetor.stickers com.landetor.unitconverter com.landetor.animatedcallscreen com.landetor.bird_sounds
  com.landetor.classical_music com.dalravik.caltenor app app.tordevan"
# -I Debian's framework-res.apk (API 29): aapt1-compat.py --max-api=29 drops -v30+ folders and android:lStar,
# and one R alias (below) restores the field that leaves missing
FW=/usr/share/android-framework-res/framework-res.apk; COMPAT=(--max-api=29)

# 1. sources
rm -rf $T/src && mkdir -p $T/src && cp -r src/main/java/. stubs/. $T/src/
{ grep -v -e '^\s*#' -e '^\s*$' "${EXCLUDED_SOURCES:-tools/excluded-sources.txt}" || true; } | while read -r f; do
  [ -e "$T/src/$f" ] || { echo "excluded-sources.txt: no such file $f" >&2; exit 1; }
  rm -f "$T/src/$f"
done

# 2. AARs (target/classes starts empty, so a class of a file now left out can't linger there from an earlier build)
rm -rf $T/classes $T/test-classes && mkdir -p $T/classes $T/test-classes $T/aar-x
resdirs=(); pkgs=($EXTRA_PACKAGES)
for a in $T/aar-all/*.aar; do
  d=$T/aar-x/$(basename "${a%.aar}")
  out=$T/test-classes; [ -e "$T/aar/$(basename "$a")" ] && out=$T/classes
  rm -rf "$d"; unzip -qq -o "$a" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d $out; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    resdirs+=("$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# 2b. databinding-runtime's ViewDataBinding.mapBindings maps a view through sViewsWithIds only if view.getId() > 0
#     (bytecode `ifle`); ids of former feature packages 0x80.. are negative ints. Make it `ifeq` (id != 0).
VDB=$T/classes/androidx/databinding/ViewDataBinding.class
if [ -f "$VDB" ]; then
  cp_getid=$(javap -v -p "$VDB" | sed -n 's|^ *#\([0-9]*\) = Methodref .*// android/view/View.getId:()I$|\1|p')
  python3 - "$VDB" "$cp_getid" <<'PY'
import re, sys
p, cp = sys.argv[1], int(sys.argv[2]); b = bytearray(open(p, 'rb').read())
# invokevirtual View.getId; istore n; iload n; ifle
m = [m.start() for m in re.finditer(re.escape(bytes([0xb6, cp >> 8, cp & 0xff])) + rb'\x36(.)\x15\1\x9e', b, re.S)]
if len(m) != 1: sys.exit(f'ViewDataBinding patch: {len(m)} matches')
b[m[0] + 7] = 0x99; open(p, 'wb').write(b)
PY
fi

# 3. resources
python3 tools/aapt1-compat.py "${COMPAT[@]}" "${resdirs[@]}"
# the app's res folders (src/main/res, then the former feature modules'); aapt 1 has no navigation type: the graphs
# go to xml/, and an <item type="navigation"> alias keeps @navigation/x and R.navigation.x working
S=(); k=0
for r in src/main/res src/modules/*/res; do
  [ -d "$r" ] || continue
  d=$T/res/$((k++)); rm -rf "$d"; mkdir -p "$d"; cp -r "$r"/. "$d"/
  if [ -d "$d/navigation" ]; then
    mkdir -p "$d/xml" "$d/values"
    { echo '<resources>'; for f in "$d"/navigation/*.xml; do n=$(basename "$f" .xml)
        echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"; done; echo '</resources>'; } > "$d/values/navigation_graphs.xml"
    sed -i 's#"@id/#"@+id/#g' "$d"/navigation/*.xml   # aapt 1 wants an id declared before a graph names it
    mv "$d"/navigation/*.xml "$d/xml/"; rmdir "$d/navigation"
  fi
  S+=(-S "$d")
done
for r in "${resdirs[@]}"; do S+=(-S "$r"); done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)   # Robolectric reads assets from the .ap_
# the application id is BuildConfig's; as the Android build does, it names the package and its resource table
# (resources.getIdentifier(name, type, packageName) looks names up there), while R keeps the manifest's package and
# its relative class names stay in that package; ${applicationId} in the manifest takes it
APP_ID=$(sed -n 's/.*APPLICATION_ID = "\(.*\)";/\1/p' src/main/java/${APP_PACKAGE//.//}/BuildConfig.java)
sed "s/\${applicationId}/$APP_ID/g; s/android:name=\"\./android:name=\"$APP_PACKAGE./g; s/package=\"$APP_PACKAGE\"/package=\"$APP_ID\"/" \
  src/main/AndroidManifest.xml > $T/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package "$APP_PACKAGE" \
  -M $T/AndroidManifest.xml "${S[@]}" "${A[@]}" -I "$FW" \
  -J $T/src -F $T/resources.ap_
# former dynamic-feature modules: copy their pinned resources into packages 0x80.. (ids the code hard-codes)
ids=(); for f in src/modules/*/public-ids.xml; do [ -f "$f" ] && ids+=("$f"); done
[ ${#ids[@]} -eq 0 ] || python3 tools/split-packages.py $T/resources.ap_ "${ids[@]}"
APP_R=$T/src/${APP_PACKAGE//.//}/R.java
# core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar; the entry was dropped
# (API 29 has no android:lStar), so alias it to the app:lStar index, which that code reads as the fallback
sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' "$APP_R"
# nested classes of the app R must not be final; other packages' R.<type> extend them, so that both
# javac/kotlinc (inherited static fields) and library bytecode (getstatic resolves via the superclass) see them
sed -i 's/public static final class \([A-Za-z_]*\) {/public static class \1 {/' "$APP_R"
types=$(sed -n 's/^    public static class \([A-Za-z_]*\) {/\1/p' "$APP_R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP_PACKAGE" ] && continue
  [ -e "$T/src/${p//.//}/R.java" ] && continue
  mkdir -p "$T/src/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"; } > "$T/src/${p//.//}/R.java"
done

# 4. the content stand-in's (stubs/contentserver) self-signed certificate for the hosts it serves, and a trust store
#    holding it, which surefire's argLine gives the test JVM (javax.net.ssl.trustStore)
CS=$T/contentserver
if [ ! -f $CS/truststore.p12 ] || [ stubs/contentserver/hosts -nt $CS/truststore.p12 ]; then
  mkdir -p $CS && rm -f $CS/server.p12 $CS/server.cer $CS/truststore.p12
  hosts=$(grep -v '^#' stubs/contentserver/hosts | grep '^127' | cut -d' ' -f2- | tr ' ' '\n' | sed 's/^/dns:/' | paste -sd,)
  keytool -genkeypair -alias contentserver -keyalg RSA -keysize 2048 -validity 3650 -dname CN=content.example \
    -ext "SAN=$hosts" -storetype PKCS12 -keystore $CS/server.p12 -storepass contentserver -noprompt 2>/dev/null
  keytool -exportcert -alias contentserver -keystore $CS/server.p12 -storepass contentserver -file $CS/server.cer >/dev/null
  keytool -importcert -noprompt -alias contentserver -file $CS/server.cer -storetype PKCS12 \
    -keystore $CS/truststore.p12 -storepass contentserver >/dev/null
fi
