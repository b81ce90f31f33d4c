/*
 * Lets the user choose a latitude/longitude and hands the choice back through EventBus. initView
 * takes the incoming point or a default and shows it. It then asks the Google map fragment for its
 * map, and wires an osmdroid tap overlay and the confirm and search buttons. Osmdroid taps, Google
 * map clicks and search hits all end in updateCoordinateDisplay, which writes into the shared
 * selectedLocation that confirmSelection posts. A search runs on worker threads: the Google
 * Geocoding web service first, then Nominatim if that finds nothing. Each returns to the UI thread
 * before touching views. geocodeWithGeocoder and getLocalesForText offer a platform Geocoder
 * lookup tried over locales guessed from the query's script.
 */
package com.hb.zhiwenshouji.activity;


import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.IPToLocationBean;
import com.hb.zhiwenshouji.bean.cloudphone.SelectLocationBean;
import com.hb.zhiwenshouji.databinding.ActivityMapLocationBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import org.osmdroid.views.overlay.MapEventsOverlay;
import org.osmdroid.views.overlay.Marker;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

import app.util.DebounceClickListener;

import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

import org.osmdroid.events.MapEventsReceiver;

/**
 * Picks a coordinate: shows the passed-in or default point, lets the user tap or search, and posts
 * the final pick through EventBus.
 */
public class MapLocationActivity extends BaseMVVMActivity
        <ActivityMapLocationBinding, HomeViewModel> implements OnMapReadyCallback {

    /**
     * 请求码
     */

    public static final int REQUEST_CODE = 1001;
    /**
     * 日志TAG
     */
    public String logTag = "MapLocationActivity";
    /**
     * 输入的地址信息
     */
    public SelectLocationBean selectedLocation;
    public IPToLocationBean ipLocation;
    public MyLocationNewOverlay geoTracker;
    public Marker markerOverlay;
    /**
     * Null until onMapReady runs. moveToAddress checks for that, and updateMarkerAt is only
     * reached from the map's own click listener, so it always sees it set.
     */
    public GoogleMap googleMap;


    @Override
    public void initData() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider mProvider) {
        return mProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityMapLocationBinding createBinding() {
        return ActivityMapLocationBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters here: selectedLocation must be non-null before updateCoordinateDisplay runs
     * and before onMapReady reads it for the first marker. The map callback from setupMapFragment
     * may arrive later.
     */
    @Override
    public void initView() {
        // 获取传递的位置数据
        selectedLocation = (SelectLocationBean) getIntent().getSerializableExtra("data");
        // Without a "data" extra a fixed default point is used, so the labels and the first marker
        // always have a value.
        if (selectedLocation == null) {
            selectedLocation = new SelectLocationBean(-74.005970, 40.714270); // 默认设置为美国纽约
        }
        ipLocation = new IPToLocationBean();
        ipLocation.setLat(selectedLocation.getLatitude());
        ipLocation.setLon(selectedLocation.getLongitude());
        // This method takes longitude first and latitude second, the reverse of LatLng.
        updateCoordinateDisplay(selectedLocation.getLongitude(), selectedLocation.getLatitude());

        setupMapFragment();

        // Receives taps on the osmdroid MapView. Long presses return false, so they are left for
        // other overlays.
        MapEventsOverlay mTapEventsOverlay = new MapEventsOverlay(new MapEventsReceiver() {
            @Override
            public boolean longPressHelper(GeoPoint p) {
                return false;
            }

            // Moves the osmdroid marker and updates the shown coordinates, then returns true to
            // consume the tap.
            @Override
            public boolean singleTapConfirmedHelper(GeoPoint p) {

                double latitude = p.getLatitude();
                double longitude = p.getLongitude();
                Log.e(logTag, latitude + "--" + longitude);
                setPointLocation(p);
                return true;
            }
        });
        // 添加 TapEventsOverlay
        binding.mapView.getOverlays().add(mTapEventsOverlay);
        // the marker a tap moves (setPointLocation)
        markerOverlay = new Marker(binding.mapView);
        binding.mapView.getOverlays().add(markerOverlay);

        // Both buttons go through DebounceClickListener, so a fast double tap does not post twice
        // or start two searches.
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(this::confirmSelection));
        binding.tvSearch.setOnClickListener(new DebounceClickListener(this::onSearchClick));
    }

    /**
     * Posts the same selectedLocation object that every pick path has been changing, under key
     * select_lat_lon, then closes. The receiver gets whatever point was shown last.
     */
    private void confirmSelection(View view) {
        EventBus.getDefault().post(new KeyValue("select_lat_lon", selectedLocation));
        finish();
    }

    /**
     * The query is not trimmed, so only a truly empty field is rejected; spaces alone still start
     * a search. The wait dialog is only shown once the input passes this check.
     */
    private void onSearchClick(View view) {
        String query;
        query = binding.edLocation.getText().toString();
        if (query.isEmpty()) {
            Toaster.show(getString(R.string.please_input_location));
            return;
        }
        hideKeyboard();
        searchAddress(query);
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public final void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * 初始化地图碎片
     */
    public final void setupMapFragment() {
        // 获取地图并添加监听器
        SupportMapFragment mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        // If the fragment is not in the layout, onMapReady never fires and googleMap stays null.
        // Search hits are then dropped by moveToAddress, but taps and confirm still work.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }


    }

    /**
     * Moves the osmdroid marker. postInvalidate asks for a redraw and may be called from any
     * thread.
     */
    public final void setPointLocation(GeoPoint p) {
        markerOverlay.setPosition(p);
        binding.mapView.postInvalidate();
        updateCoordinateDisplay(p.getLongitude(), p.getLatitude());
    }

    /**
     * This is the single place that changes selectedLocation. Each label shows the resource text,
     * a colon and the raw double.
     */
    public final void updateCoordinateDisplay(double lng, double lat) {
        // 更新选定位置对象
        selectedLocation.setLongitude(lng);
        selectedLocation.setLatitude(lat);
        // 显示坐标
        binding.tvLongitude.setText(getString(R.string.longitude_txt) + ":" + lng);
        binding.tvLatitude.setText(getString(R.string.latitude_txt) + ":" + lat);
    }

    /**
     * The dialog shown here is dismissed by onGoogleResults on a hit, or by showSearchResults
     * after the Nominatim fallback. The network calls are blocking, so they run on a new thread.
     */
    public final void searchAddress(String query) {
        WaitDialog.show("");
        new Thread(() -> searchGoogle(query)).start();
    }

    /**
     * Runs on the worker thread, then hops to the UI thread with the list, which may be empty.
     */
    public final void searchGoogle(String query) {
        List<Address> results = geocodeWithGoogle(query);
        runOnUiThread(() -> onGoogleResults(results, query));
    }

    /**
     * A second worker thread; the wait dialog stays up across it.
     */
    public final void startNominatimSearch(String query) {
        new Thread(() -> searchNominatim(query)).start();
    }

    /**
     * Skips all UI work if the activity is finishing or destroyed.
     */
    public final void showSearchResults(List<Address> results) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        WaitDialog.dismiss();
        if (results.isEmpty()) {
            Toaster.show(getString(R.string.no_search_result));
            return;
        }
        handleAddresses(results);
    }

    /**
     * Tries each candidate locale in order and returns the first non-empty result of up to 5
     * addresses. A locale that throws is logged and the next one is tried. Geocoder lookups block,
     * so this belongs off the UI thread.
     */
    public final List<Address> geocodeWithGeocoder(String query) {
        // No Geocoder backend on the device gives an empty list at once.
        if (!Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        List<Locale> candidateLocales = getLocalesForText(query);
        for (Locale locale : candidateLocales) {
            try {
                Geocoder geocoder = new Geocoder(this, locale);
                List<Address> addresses = geocoder.getFromLocationName(query, 5);
                if (addresses != null && !addresses.isEmpty()) {
                    return addresses;
                }
            } catch (Exception e) {
                Log.e(logTag, "geocode " + locale + " error: " + e.getMessage());
            }
        }
        return Collections.emptyList();
    }

    /**
     * On a hit, the dialog is closed here. On no hit it stays open, because the Nominatim search
     * carries on with it.
     */
    public final void onGoogleResults(List<Address> results, String query) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (!results.isEmpty()) {
            WaitDialog.dismiss();
            handleAddresses(results);
        } else {
            // Google 无结果时改用 Nominatim 查询
            startNominatimSearch(query);
        }
    }


    // 根据文字所属的字符集推断候选语言
    public final List<Locale> getLocalesForText(String query) {
        // The device locale always comes first, script locales follow in order of first
        // appearance, and English comes last, with no repeats. Example: "東京タワー" with default en_US
        // gives [en_US, zh_CN (from 東), ja_JP (from タ), en].
        List<Locale> locales = new ArrayList<>();
        locales.add(Locale.getDefault());

        // Kanji alone map to Simplified Chinese, so a Japanese name written only in kanji is tried
        // as zh_CN, not ja_JP.
        for (char c : query.toCharArray()) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
            if (block == Character.UnicodeBlock.HANGUL_SYLLABLES ||
                    block == Character.UnicodeBlock.HANGUL_JAMO) {
                addLocaleIfAbsent(locales, Locale.KOREA);
            } else if (block == Character.UnicodeBlock.HIRAGANA ||
                    block == Character.UnicodeBlock.KATAKANA) {
                addLocaleIfAbsent(locales, Locale.JAPAN);
            } else if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                addLocaleIfAbsent(locales, Locale.SIMPLIFIED_CHINESE);
            }
        }

        addLocaleIfAbsent(locales, Locale.ENGLISH);
        return locales;
    }

    /**
     * Locale.equals is used, so en and en_US count as different and both can appear.
     */
    public final void addLocaleIfAbsent(List<Locale> locales, Locale locale) {
        if (!locales.contains(locale)) {
            locales.add(locale);
        }
    }

    /**
     * One hit jumps straight to the map. Two or more go through a chooser. Callers never pass an
     * empty list, because both result paths return before this on empty.
     */
    public final void handleAddresses(List<Address> results) {
        if (results.size() == 1) {
            moveToAddress(results.get(0));
        } else {
            showAddressChooser(results);
        }
    }

    public final void showAddressChooser(List<Address> results) {
        String[] items = new String[results.size()];
        for (int i = 0; i < results.size(); i++) {
            StringBuilder sb = new StringBuilder();
            Address address = results.get(i);
            for (int j = 0; j <= address.getMaxAddressLineIndex(); j++) {
                sb.append(address.getAddressLine(j));
                if (j < address.getMaxAddressLineIndex()) {
                    sb.append("，");
                }
            }
            items[i] = sb.toString();
        }
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> onAddressPicked(results, dialog, which))
                .show();
    }

    /**
     * The dialog argument is not needed: an AlertDialog item list dismisses itself after a click.
     */
    public final void onAddressPicked(List<Address> results, DialogInterface dialog, int index) {
        moveToAddress(results.get(index));
    }

    /**
     * Clears every marker, so the starting marker from onMapReady goes too. Zooms to 15, closer
     * than the initial 10.
     */
    public final void moveToAddress(Address address) {
        if (googleMap == null) {
            return;
        }
        LatLng target = new LatLng(address.getLatitude(), address.getLongitude());
        googleMap.clear();
        // A null first line becomes an empty title.
        String title = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
        googleMap.addMarker(new MarkerOptions()
                .position(target)
                .title(title));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(target, 15f));
        updateCoordinateDisplay(target.longitude, target.latitude);
    }

    /**
     * Called on the main thread once the fragment's map is ready. It reads selectedLocation, which
     * initView has already filled.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;

        // 移动地图到默认位置并添加标记
        LatLng mapLocation = new LatLng(selectedLocation.getLatitude(), selectedLocation.getLongitude());
        googleMap.addMarker(new MarkerOptions().position(mapLocation).title(""));
        // 设置地图缩放级别
        int zoomLevel = 10;
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapLocation, zoomLevel));

        // Google map clicks move the single marker and update the shown coordinates, the same way
        // osmdroid taps do.
        googleMap.setOnMapClickListener(latLng -> updateMarkerAt(latLng));
    }

    /**
     * Clears all markers before adding the new one, so only one is ever shown. The camera pans
     * without changing the zoom.
     */
    public final void updateMarkerAt(LatLng latLng) {
        googleMap.clear();
        googleMap.addMarker(new MarkerOptions().position(latLng).title(""));
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        updateCoordinateDisplay(latLng.longitude, latLng.latitude);
    }


    /**
     * Blocking HTTP GET to the Geocoding web service. It returns one Address per result when
     * status is OK, otherwise an empty list. Any network or JSON exception is logged, and the
     * results collected so far are returned.
     */
    public final List<Address> geocodeWithGoogle(String query) {
        List<Address> results = new ArrayList<>();
        try {
            // URL-encoding makes spaces and non-ASCII text valid in the query string.
            String encoded = URLEncoder.encode(query, "UTF-8");
            String url = "https://maps.googleapis.com/maps/api/geocode/json?address=" + encoded + "&key=" + "YOUR_GOOGLE_MAPS_API_KEY";
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            Response response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                String json = response.body().string();
                JSONObject root = new JSONObject(json);
                String status = root.getString("status");
                // Any other status, such as ZERO_RESULTS, leaves the list empty, which sends the
                // search on to Nominatim.
                if (status.equals("OK")) {
                    JSONArray resultsArray = root.getJSONArray("results");
                    for (int index = 0; index < resultsArray.length(); index++) {
                        JSONObject resultObj = resultsArray.getJSONObject(index);
                        JSONObject geometry = resultObj.getJSONObject("geometry");
                        JSONObject locationObj = geometry.getJSONObject("location");
                        Address address = new Address(Locale.getDefault());
                        address.setLatitude(locationObj.getDouble("lat"));
                        address.setLongitude(locationObj.getDouble("lng"));
                        address.setAddressLine(0, resultObj.getString("formatted_address"));
                        results.add(address);
                    }
                }
            }
            response.close();
        } catch (Exception e) {
            Log.e("GeocodeApi", "Google Geocoding API 调用失败: " + e.getMessage());
        }
        return results;
    }

    // search Nominatim address to location
    public final void searchNominatim(String query) {
        List<Address> results = new ArrayList<>();
        try {
            Locale deviceLocale = Locale.getDefault();
            // Example: zh_CN gives "zh-CN,zh,en". A locale with no country, such as "en", gives
            // "en,en,en".
            String acceptLanguage = deviceLocale.getCountry().isEmpty()
                    ? deviceLocale.getLanguage()
                    : deviceLocale.getLanguage() + "-" + deviceLocale.getCountry();
            String fallback = deviceLocale.getLanguage();
            String langParam = acceptLanguage + "," + fallback + ",en";
            String encoded = URLEncoder.encode(query, "UTF-8");
            // jsonv2 returns a top-level JSON array, and limit=5 caps it at five places.
            String url = "https://nominatim.openstreetmap.org/search?q=" + encoded
                    + "&format=jsonv2&limit=5&accept-language=" + URLEncoder.encode(langParam, "UTF-8");
            Request request = new Request.Builder()
                    .url(url)
                    .header("User-Agent", "QTPhone")
                    .build();
            OkHttpClient client = new OkHttpClient();
            Response response = client.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                String json = response.body().string();
                JSONArray array = new JSONArray(json);
                for (int index = 0; index < array.length(); index++) {
                    JSONObject place = array.getJSONObject(index);
                    Address address = new Address(Locale.getDefault());
                    // Nominatim sends lat and lon as strings; org.json's getDouble parses numeric
                    // strings.
                    address.setLatitude(place.getDouble("lat"));
                    address.setLongitude(place.getDouble("lon"));
                    address.setAddressLine(0, place.optString("display_name", ""));
                    results.add(address);
                }
            }
            response.close();
        } catch (Exception e) {
            Log.e(logTag, "nominatim error: " + e.getMessage());
        }
        // Posted in every case, even after an exception, so showSearchResults is what closes the
        // wait dialog on this path.
        runOnUiThread(() -> showSearchResults(results));
    }


}
