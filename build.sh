set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
for aar in target/lib/*.aar; do
  unzip -qo $aar -d ${aar%.aar}
  mv ${aar%.aar}/classes.jar ${aar%.aar}.jar
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | tr '\n' :)com.getcapacitor.android
res=$(printf ' -S %s' target/lib/*/res)
mkdir -p target/gen
aapt package -fm -M src/main/AndroidManifest.xml -S $cap/res $res -A src/main/assets -A $cap/assets \
  -I target/lib/android-all*.jar -J target/gen --extra-packages $packages -F target/res.apk --auto-add-overlay
rm target/gen/works/probablyfine/orbit3/R.java
cp=target/classes:src/test/resources:target/lib/*
javac -d target/classes -cp "$cp" $(find src $cap/java target/gen -name '*.java')
java -cp "$cp" org.junit.runner.JUnitCore works.probablyfine.orbit3.MainActivityTest
