/*
 * Returns a cached Wi-Fi MAC address string and resolves it only while the cache still holds the
 * placeholder. The source depends on the API level. Below M it uses WifiManager connection info.
 * On M it reads the wlan0 sysfs address file. From N it scans the network interfaces for wlan0 and
 * formats its hardware bytes. When a reader falls back to the placeholder, the next call tries
 * again.
 */
package app.support;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MacAddressUtil {
    /**
     * The cache. The placeholder value means "not yet resolved" to getMacAddress.
     */
    public static String macAddress = "02:00:00:00:00:00";

    public static String getMacAddress(Context context) {
        if("02:00:00:00:00:00".equals(macAddress)) {
            try {
                // система < 6.0
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // With a null context or no WifiManager, the placeholder is cached, so a later
                    // call retries. If the manager exists but yields no info, null is cached
                    // instead, and later calls return null without retrying.
                    String value = "02:00:00:00:00:00";
                    if (context != null) {
                        WifiInfo wifiInfo;
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        if (wifiManager != null) {
                            value = null;
                            try {
                                wifiInfo = wifiManager.getConnectionInfo();
                            } catch (Exception err) {
                                err.printStackTrace();
                                wifiInfo = null;
                            }
                            if (wifiInfo != null) {
                                value = wifiInfo.getMacAddress();
                                // The locale-independent uppercase matches the uppercase hex
                                // produced by readMacFromInterfaces.
                                if (!TextUtils.isEmpty(value)) value = value.toUpperCase(Locale.ENGLISH);
                            }
                        }
                    }

                    // мэк адрес
                    macAddress = value;
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    macAddress = readWlanAddress();
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    macAddress = readMacFromInterfaces();
                }
            } catch (Exception err){
            }
        }
        return macAddress;
    }

    public static String readWlanAddress() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader(new File("/sys/class/net/wlan0/address"));
            bufferedReader = new BufferedReader(fileReader);
            // Only the first line is returned. An empty file gives null, which is then cached.
            return bufferedReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "02:00:00:00:00:00";
    }

    public static String readMacFromInterfaces() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {

                    byte[] macBytes = networkInterface.getHardwareAddress();
                    if (macBytes == null) {
                        // A wlan0 interface without a hardware address yields an empty string.
                        // Because it differs from the placeholder, it is cached.
                        return "";
                    }

                    StringBuilder mac = new StringBuilder();
                    for (byte b : macBytes) {
                        // %02X formats a negative byte as unsigned. For example, bytes 0x0A and
                        // 0xAC give "0A:AC:", and the trailing colon is removed below.
                        mac.append(String.format("%02X:",b));
                    }

                    if (mac.length() > 0) {
                        mac.deleteCharAt(mac.length() - 1);
                    }
                    return mac.toString();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached when no interface is named wlan0 or an exception occurred.
        return "02:00:00:00:00:00";
    }
}
