#!/bin/sh
# Makes the test CA and the server certificate for the web service stand-in (run from the repo root).
set -e
D=stubs/webservice
P=changeit
S="2025/01/01 00:00:00"
T=$(mktemp -d)
rm -f $D/server.p12 $D/truststore.p12
keytool -genkeypair -alias ca -keyalg RSA -keysize 2048 -startdate "$S" -validity 7300 -dname "CN=Inspection Service Test CA" \
  -ext bc:c -ext ku:c=keyCertSign,cRLSign -keystore $T/ca.p12 -storetype PKCS12 -storepass $P
keytool -exportcert -rfc -alias ca -keystore $T/ca.p12 -storepass $P -file $T/ca.pem
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 7300 -dname "CN=inspection-service.example" \
  -keystore $D/server.p12 -storetype PKCS12 -storepass $P
keytool -certreq -alias server -keystore $D/server.p12 -storepass $P -file $T/server.csr
keytool -gencert -rfc -alias ca -keystore $T/ca.p12 -storepass $P -infile $T/server.csr -outfile $T/server.pem -startdate "$S" -validity 7300 \
  -ext san=dns:inspection-service.example -ext ku:c=digitalSignature,keyEncipherment -ext eku=serverAuth
keytool -importcert -noprompt -alias ca -file $T/ca.pem -keystore $D/server.p12 -storepass $P
keytool -importcert -alias server -file $T/server.pem -keystore $D/server.p12 -storepass $P
keytool -importcert -noprompt -alias ca -file $T/ca.pem -keystore $D/truststore.p12 -storetype PKCS12 -storepass $P
cp $T/ca.pem src/main/res/raw/ca_certificate.pem
rm -rf $T
