#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AAR dependencies' classes on the class path,
# links the app's and the libraries' resources with Debian's aapt into the resource file that
# Robolectric reads (writing R.java for every package), and builds the native library's stand-in.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/native

# Each AAR copied by Maven is unzipped once into a folder of its own name.
for a in $t/aar/main/*.aar $t/aar/all/*.aar; do
  [ -d "${a%.aar}" ] && continue
  unzip -qo "$a" -d "${a%.aar}"
  # aapt v1 reads ids declared as <item type="id">, not the shorter <id> tag.
  [ -d "${a%.aar}/res" ] && find "${a%.aar}/res" -name '*.xml' -path '*values*' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
  # aapt v1 wants an id declared before a layout refers to it; aapt2 did not.
  [ -d "${a%.aar}/res" ] && find "${a%.aar}/res" -name '*.xml' -path '*layout*' -exec sed -i 's|="@id/|="@+id/|g' {} +
done

# AAR classes: runtime AARs into target/classes, test-only ones into target/test-classes.
unpack() { # aar-dir out-dir
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d "$2" || [ $? -eq 1 ]; }
  done
  return 0
}
for d in $t/aar/main/*/; do unpack "$d" $t/classes; done
for d in $t/aar/all/*/; do
  [ -d "$t/aar/main/$(basename "$d")" ] || unpack "$d" $t/test-classes
done

# Resources: the app's res first (it wins), then each library's.
res=(-S src/main/res)
pkgs=()
for d in $t/aar/main/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_ "${assets[@]}" --extra-packages "$extra"

root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.ralvilia.manifest.anything
PROPS

# The native library's stand-in (stubs/native), loaded from java.library.path.
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
if [ -f stubs/native/native-lib.c ]; then
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/native/native-lib.c -o $t/native/libnative-lib.so
fi

# The replacement of www.googleapis.com (stubs/server/java/stubs/googleapis): a host file that resolves that name
# (with localhost and this machine's name) to 127.0.0.1, and a self-signed certificate for it in the server's key
# store and in a trust store; pom.xml's surefire argLine names all three.
g=$t/googleapis
mkdir -p $g
if [ ! -f $g/trust.p12 ]; then
  rm -f $g/server.p12
  "$jdk/bin/keytool" -genkeypair -alias googleapis -keyalg RSA -keysize 2048 -validity 3650 -dname CN=www.googleapis.com \
    -ext SAN=dns:www.googleapis.com,dns:localhost,ip:127.0.0.1 -keystore $g/server.p12 -storetype PKCS12 -storepass changeit
  "$jdk/bin/keytool" -exportcert -alias googleapis -keystore $g/server.p12 -storepass changeit -file $g/server.cer
  "$jdk/bin/keytool" -importcert -noprompt -alias googleapis -file $g/server.cer -keystore $g/trust.p12 -storetype PKCS12 -storepass changeit
fi
printf '127.0.0.1 www.googleapis.com localhost %s\n' "$(uname -n)" > $g/hosts
