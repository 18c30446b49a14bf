#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here: puts each unpacked AAR's classes on the
# class path (target/classes), runs Debian's aapt over the app's and the AARs' resources to make R
# for every package and the resource APK that Robolectric loads, and makes the stand-in server's
# TLS files (a self-signed certificate for the host names the app calls, and a hosts file).
set -euo pipefail
base="$1"; target="$2"
aars="$target/aars"; classes="$target/classes"; gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools" "$target/stub-server"

res_args=(); packages=()
for aar in "$aars"/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then
        # aapt v1 reads only the older spelling of an id declaration.
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.ericsson.mitt_mela
PROPS

# The stand-in server answers at the host names that the app's code names.
hosts="mt-albania.example mt-denmark.example mt-italy.example graph.microsoft.com"
san="dns:${hosts// /,dns:}"
echo "127.0.0.1 $hosts localhost" > "$target/stub-server/hosts"
# The certificate is made once for these names, and again when the list changes.
if [ "$(cat "$target/stub-server/san" 2>/dev/null)" != "$san" ]; then
    rm -f "$target/stub-server/keystore.p12" "$target/stub-server/truststore.p12" "$target/stub-server/server.cer"
    keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=mt-stub \
        -ext "SAN=$san" \
        -keystore "$target/stub-server/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
    keytool -exportcert -alias server -keystore "$target/stub-server/keystore.p12" -storepass changeit \
        -file "$target/stub-server/server.cer"
    keytool -importcert -noprompt -alias server -file "$target/stub-server/server.cer" \
        -keystore "$target/stub-server/truststore.p12" -storetype PKCS12 -storepass changeit
    echo "$san" > "$target/stub-server/san"
fi
