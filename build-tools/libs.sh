#!/bin/sh
# The app's library list. Prints the closure (G:A:V:type), or with --xml the <dependency>
# elements to paste between the BEGIN/END markers in pom.xml. Edit roots/pins here and rerun.
KOTLIN=2.2.21
COROUTINES=1.10.2
LIFECYCLE=2.8.7
PINS="--pin androidx.annotation:annotation:1.8.1 --pin androidx.annotation:annotation-jvm:1.8.1"
PINS="$PINS --pin-group androidx.lifecycle:$LIFECYCLE"
for a in kotlin-stdlib kotlin-stdlib-jdk7 kotlin-stdlib-jdk8 kotlin-reflect; do PINS="$PINS --pin org.jetbrains.kotlin:$a:$KOTLIN"; done
for a in kotlinx-coroutines-core kotlinx-coroutines-core-jvm kotlinx-coroutines-android kotlinx-coroutines-play-services; do PINS="$PINS --pin org.jetbrains.kotlinx:$a:$COROUTINES"; done
PINS="$PINS --pin com.squareup.okhttp3:okhttp:4.12.0 --pin com.google.code.gson:gson:2.10.1"
exec python3 "$(dirname "$0")/aar-closure.py" "$@" $PINS \
  --drop org.jetbrains.kotlin:kotlin-stdlib-common \
  androidx.appcompat:appcompat:1.6.1 \
  com.google.android.material:material:1.9.0 \
  androidx.constraintlayout:constraintlayout:2.1.4 \
  androidx.recyclerview:recyclerview:1.3.2 \
  androidx.viewpager2:viewpager2:1.0.0 \
  androidx.drawerlayout:drawerlayout:1.1.1 \
  androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 \
  androidx.lifecycle:lifecycle-viewmodel:$LIFECYCLE \
  androidx.lifecycle:lifecycle-livedata:$LIFECYCLE \
  androidx.lifecycle:lifecycle-runtime-ktx:$LIFECYCLE \
  androidx.lifecycle:lifecycle-viewmodel-ktx:$LIFECYCLE \
  androidx.databinding:viewbinding:8.5.2 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:$COROUTINES \
  org.jetbrains.kotlinx:kotlinx-serialization-json:1.8.1 \
  org.jetbrains.kotlin:kotlin-reflect:$KOTLIN \
  io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14 \
  com.github.bumptech.glide:glide:4.16.0 \
  com.kongzue.dialogx:DialogX:0.0.49 \
  org.greenrobot:eventbus:3.3.1 \
  com.squareup.retrofit2:retrofit:2.9.0 \
  com.squareup.retrofit2:converter-gson:2.9.0 \
  com.squareup.retrofit2:converter-scalars:2.9.0 \
  com.squareup.retrofit2:adapter-rxjava3:2.9.0 \
  com.squareup.okhttp3:okhttp:4.12.0 \
  com.squareup.okhttp3:okhttp-sse:4.12.0 \
  com.squareup.okhttp3:logging-interceptor:4.12.0 \
  io.reactivex.rxjava3:rxjava:3.1.8 \
  io.reactivex.rxjava3:rxandroid:3.0.2 \
  com.google.code.gson:gson:2.10.1 \
  com.google.protobuf:protobuf-javalite:4.32.1 \
  com.google.zxing:core:3.5.3 \
  com.tencent.mm.opensdk:wechat-sdk-android:6.8.34 \
  com.blankj:utilcodex:1.31.1 \
  com.android.installreferrer:installreferrer:2.2 \
  com.android.billingclient:billing:8.3.0 \
  androidx.credentials:credentials:1.3.0 \
  androidx.credentials:credentials-play-services-auth:1.3.0 \
  com.google.android.libraries.identity.googleid:googleid:1.1.1 \
  com.google.android.gms:play-services-maps:19.0.0 \
  com.google.firebase:firebase-analytics:22.1.0 \
  com.google.android.flexbox:flexbox:3.0.0 \
  org.osmdroid:osmdroid-android:6.1.18
