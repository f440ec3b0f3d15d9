#!/usr/bin/env bash
# Avvia l'applicazione su Apache Tomcat 9 come contesto /mtc: http://localhost:8080/mtc/
# Il database gcd deve essere gia' pronto (vedi README.md).
set -e
cd "$(dirname "$0")"
TOMCAT_VERSION=9.0.98
TOMCAT=target/apache-tomcat-$TOMCAT_VERSION
mvn -q -B package -DskipTests
if [ ! -d "$TOMCAT" ]; then
	mvn -q -B dependency:copy -Dartifact=org.apache.tomcat:tomcat:$TOMCAT_VERSION:tar.gz -DoutputDirectory=target
	tar -xzf target/tomcat-$TOMCAT_VERSION.tar.gz -C target
fi
# le dispense gia' caricate restano: si copia sopra l'applicazione
mkdir -p "$TOMCAT/webapps/mtc"
cp -r target/mtc/. "$TOMCAT/webapps/mtc/"
mkdir -p "$TOMCAT/webapps/mtc/dispense"
# da qui UploadDispensaAction scrive in webapps/mtc/dispense/
cd "$TOMCAT"
exec bin/catalina.sh run
