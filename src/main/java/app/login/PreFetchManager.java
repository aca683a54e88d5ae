/*
 * Provides a lazily created, process-wide PreFetchManager that adds two helpers to PreFetchBase.
 * reportError sends a result to ReportManager only while a session is set, and it needs that
 * session to be an operate.OperateTask, since it reads requestId and processName from it.
 * hasNativeLib opens the installed APK as a zip archive and looks for the bundled native library
 * under each ABI the device supports.
 */
package app.login;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import config.Config;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class PreFetchManager extends PreFetchBase {

    public static volatile PreFetchManager instance;

    /**
     * 获取单例
     *
     * @return PreFetchManager 单例
     */
    public static PreFetchBase getInstance() {
        // Double-checked locking: the volatile field makes sure no thread reads a reference to a
        // partly built instance, and the second check stops two threads that passed the first
        // check from both creating one.
        if (instance == null) {
            synchronized (PreFetchManager.class) {
                if (instance == null) {
                    instance = new PreFetchManager();
                }
            }
        }
        return instance;
    }

    /**
     * Has no members; reportError casts a session of this type to operate.OperateTask, so any
     * other implementation throws ClassCastException there.
     */
    public interface Session {
    }

    public Session session;

    public final void reportError(int resultCode, String message) {
        if (session != null) {
            final operate.OperateTask operateTask = (operate.OperateTask) session;
            // Time since Config.startTime in wall-clock ms, passed as both duration arguments of
            // the report.
            long elapsed = System.currentTimeMillis() - Config.startTime;
            ReportManager.getInstance().reportResult(
                    resultCode, operateTask.requestId, 1, "0", "0", message, operateTask.params.processName,
                    elapsed, elapsed, "0", message, false, false);
        }
    }

    /**
     * Checks whether the APK contains libShanYCore.so for one of the device's supported ABIs.
     */
    public boolean hasNativeLib(Context appContext) {
        boolean found = false;
        try {
            ApplicationInfo applicationInfo = appContext.getApplicationInfo();
            if (applicationInfo != null && applicationInfo.sourceDir != null) {
                ZipFile zipFile = new ZipFile(applicationInfo.sourceDir);
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                ZipEntry zipEntry = null;
                if (supportedAbis != null && supportedAbis.length > 0) {
                    int abiCount = supportedAbis.length;

                    // Build.SUPPORTED_ABIS lists ABIs in the device's preferred order, so the loop
                    // stops at the first ABI folder that holds the library.
                    for (int index = 0; index < abiCount; ++index) {
                        String supportedAbi = supportedAbis[index];
                        zipEntry = zipFile.getEntry("lib/" + supportedAbi + "/libShanYCore.so");

                        if (zipEntry != null) {
                            break;
                        }
                    }
                }
                zipFile.close();
                if (zipEntry != null) {
                    found = true;
                }
            }
        } catch (Exception e) {
            // Any exception, such as an unreadable APK, leaves found false.
            e.printStackTrace();
        }
        return found;
    }

}
