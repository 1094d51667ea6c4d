#!/usr/bin/env bash
# Makes the backend stand-in's own TLS certificate (for the backend's host names), a trust store
# that holds it, and a hosts file that points those names at this machine. The tests hand the
# last two to the JVM (-Djavax.net.ssl.trustStore, -Djdk.net.hosts.file); the code's URLs stay.
set -euo pipefail
out=${1:-target/stub}
mkdir -p "$out"
hosts="www.sampleradio.example static.sampleradio.example feeds.sampleradio.example stream.sampleradio.example measurement.example cdn.contentful.com images.ctfassets.net swap.sampleradio.example playaffiliates.googleapis.com oauth2.googleapis.com lh3.googleusercontent.com"
echo "127.0.0.1 $hosts" > "$out/hosts"
[ -f "$out/truststore.p12" ] && exit 0
san=$(printf 'dns:%s,' $hosts); san=${san%,}
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=sampleradio.example \
  -ext "SAN=$san" -keystore "$out/stub.p12" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
keytool -exportcert -alias stub -keystore "$out/stub.p12" -storepass changeit -file "$out/stub.cer"
keytool -importcert -alias stub -file "$out/stub.cer" -keystore "$out/truststore.p12" -storetype PKCS12 \
  -storepass changeit -noprompt
