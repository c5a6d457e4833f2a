package app.api;

import app.descriptors.ElementLambda;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;

/** Downloads the update APK into the cache directory and checks its SHA-256. */
public final class DownloadUpdateCall extends i3.i_2 implements o3.e_2 {
    public final Context context;
    public final UpdateInfo info;
    public final ElementLambda progress;

    public DownloadUpdateCall(Context context, UpdateInfo updateInfo, ElementLambda elementLambda, g3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.info = updateInfo;
        this.progress = elementLambda;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        A3.x_2 scope = (A3.x_2) obj;
        return ((DownloadUpdateCall) k((g3.d_2) obj2, scope)).m(c3.A_2.a);
    }

    @Override
    public final g3.d_2 k(g3.d_2 continuation, Object obj) {
        UpdateInfo updateInfo = this.info;
        ElementLambda progress = this.progress;
        return new DownloadUpdateCall(this.context, updateInfo, progress, continuation);
    }

    /**
     * Order matters: download fully, release the response, then hash the file on disk. The file is
     * returned only when the digest matches.
     */
    @Override
    public final Object m(Object obj) {
        try {
            c3.a_2.e(obj);
            Context context = this.context;
            // Every download writes the same cache path, so a new one overwrites any earlier
            // update.apk. mkdirs returns false when the directory already exists, so its result is
            // not checked.
            File dir = new File(context.getCacheDir(), "updates");
            dir.mkdirs();
            File apkFile = new File(dir, "update.apk");
            GatewayClient gateway = GatewayClient.Companion.from(context);
            D0.q_2 builder = new D0.q_2();
            UpdateInfo info = this.info;
            // info.apk is appended unescaped after /app/, so it must be a plain file name.
            builder.t("https://203.0.113.10/app/".concat(info.apk));
            builder.s("GET", null);
            o2.p request = builder.k();
            R3.u_2 httpClient = gateway.client;
            R3.y_2 response = new V3.g_2(httpClient, request).c();
            ElementLambda progress = this.progress;
            int code = response.g;
            try {
                // Anything outside 200..299 throws before the file is opened, so an existing
                // update.apk is left untouched.
                if (!(200 <= code && code < 300)) {
                    throw new IllegalStateException("\u0448\u043b\u044e\u0437 \u043e\u0442\u0432\u0435\u0442\u0438\u043b "
                            + code);
                }
                R3.z_2 responseBody = response.j;
                if (responseBody == null) {
                    throw new IllegalStateException("\u043f\u0443\u0441\u0442\u043e\u0439 \u043e\u0442\u0432\u0435\u0442 \u0448\u043b\u044e\u0437\u0430");
                }
                // falls back to the response length when the size is unknown
                long total = info.size;
                if (total <= 0L) {
                    total = responseBody.a();
                }
                InputStream input = responseBody.b().C();
                try {
                    FileOutputStream output = new FileOutputStream(apkFile);
                    try {
                        byte[] buffer = new byte[65536];
                        long copied = 0L;
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                            copied += (long) read;
                            // When both the declared size and the response length are not
                            // positive, no progress is reported at all.
                            if (total > 0L) {
                                // 100 * copied is computed in long before dividing. For example,
                                // 65,536 of 1,000,000 bytes gives 6.
                                int percent = q1.o_2.l((int) (100 * copied / total), 0, 100);
                                progress.j(new Integer(percent));
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            d3.B_2.q(output, e);
                        }
                    }
                    d3.B_2.q(output, null);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        d3.B_2.q(input, e);
                    }
                }
                d3.B_2.q(input, null);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    d3.B_2.q(response, e);
                }
            }
            d3.B_2.q(response, null);
            // The digest reads the file back after its output stream is done, so it covers exactly
            // what reached disk.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInput = new FileInputStream(apkFile);
            try {
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = fileInput.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    d3.B_2.q(fileInput, e);
                }
            }
            d3.B_2.q(fileInput, null);
            byte[] hash = digest.digest();
            p3.i_2.e(hash, "digest(...)");
            StringBuilder builderHex = new StringBuilder();
            builderHex.append("");
            int count = 0;
            // Each byte becomes two lowercase hex digits; for example, -1 gives ff and 10 gives
            // 0a. A SHA-256 digest yields 64 characters.
            for (byte value : hash) {
                if (++count > 1) {
                    builderHex.append("");
                }
                builderHex.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            builderHex.append("");
            String hex = builderHex.toString();
            p3.i_2.e(hex, "toString(...)");
            // On mismatch the file is deleted before throwing, so a file that failed the check is
            // never returned or left behind.
            if (!hex.equalsIgnoreCase(info.sha256)) {
                apkFile.delete();
                throw new InstallException("sha256 mismatch");
            }
            return apkFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
