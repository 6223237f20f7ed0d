#!/bin/bash
set -e
top=$(cd "$(dirname "$0")" && pwd)
cd "$top" && mvn -q -B package
cd "$(mktemp -d)"
run() { java -cp "$top/target/classes" SignMxt signextjar priv_key 99 myext myext.mxt; }
run >out && exit 1
grep -q 'sign_pw.txt (No such file or directory)' out
keytool -genkeypair -keystore priv_key -storetype PKCS12 -alias 99 -storepass secret -keyalg RSA -dname CN=myext
jar cf myext.mxt -C "$top" pom.xml
printf secret > sign_pw.txt
run
jarsigner -verify s-myext.mxt | grep -q 'jar verified'
