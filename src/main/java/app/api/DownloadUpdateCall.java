/*
 * Downloads an update APK from the gateway into the app cache and keeps it only if its SHA-256
 * matches the expected value. invokeSuspend sends a GET to the base URL plus /app/ plus
 * UpdateInfo.apk, using the shared GatewayClient's OkHttpClient. It streams the body to
 * cache/updates/update.apk, reports percent progress through the callback and closes the response.
 * It then reads the written file back to hash it; a mismatch deletes the file and throws
 * InstallException, and a match returns the File.
 */
package app.api;


import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

/** Downloads the update APK into the cache directory and checks its SHA-256. */
public final class DownloadUpdateCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final UpdateInfo info;
    /**
     * Called with a boxed Integer percent from 0 to 100, once per chunk read, and never when the
     * total size is unknown.
     */
    public final Function1 progress;

    public DownloadUpdateCall(Context context, UpdateInfo updateInfo, Function1 onProgress, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.info = updateInfo;
        this.progress = onProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation runs a fresh copy made by create, so one instance can be started more
        // than once.
        return ((DownloadUpdateCall) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadUpdateCall(this.context, this.info, this.progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Context context = this.context;
            File dir = new File(context.getCacheDir(), "updates");
            // The result of mkdirs is not checked; if the directory is missing, the
            // FileOutputStream below fails instead.
            dir.mkdirs();
            // A fixed name, so each download truncates and overwrites the previous update.apk.
            File apkFile = new File(dir, "update.apk");
            GatewayClient gateway = GatewayClient.Companion.getInstance(context);
            Request.Builder builder = new Request.Builder();
            UpdateInfo info = this.info;
            builder.url(GatewayClient.getBaseUrl().concat("/app/").concat(info.apk));
            builder.method("GET", null);
            Request request = builder.build();
            OkHttpClient httpClient = gateway.client;
            // execute blocks the running thread until the headers arrive and throws IOException on
            // network failure, which leaves through sneakyThrow unchanged.
            Response response = new RealCall(httpClient, request, false).execute();
            Function1 progress = this.progress;
            int code = response.code();
            try {
                // Any status outside 200..299 aborts before a file is opened; the message ends
                // with the code, for example 404.
                if (!(200 <= code && code < 300)) {
                    throw new IllegalStateException("\u0448\u043b\u044e\u0437 \u043e\u0442\u0432\u0435\u0442\u0438\u043b "
                            + code);
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    throw new IllegalStateException("\u043f\u0443\u0441\u0442\u043e\u0439 \u043e\u0442\u0432\u0435\u0442 \u0448\u043b\u044e\u0437\u0430");
                }
                // falls back to the response length when the size is unknown
                long total = info.size;
                if (total <= 0L) {
                    // contentLength gives -1 when the server sent no length, which leaves total
                    // non-positive so no progress is reported.
                    total = responseBody.contentLength();
                }
                InputStream input = responseBody.byteStream();
                try {
                    FileOutputStream output = new FileOutputStream(apkFile);
                    try {
                        // 64 KiB chunks; the loop ends when read returns -1 at end of stream.
                        byte[] buffer = new byte[65536];
                        long copied = 0L;
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                            copied += read;
                            if (total > 0L) {
                                // 100 * copied is long arithmetic, so large files do not overflow
                                // before the division; for example, 32768 of 65536 bytes gives 50.
                                // coerceIn caps the value at 100 when the body is longer than the
                                // declared size.
                                int percent = RangesKt.coerceIn((int) (100 * copied / total), 0, 100);
                                progress.invoke(new Integer(percent));
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // closeFinally closes the stream and attaches any close failure to e
                            // as suppressed, so e stays the error that escapes.
                            CloseableKt.closeFinally(output, e);
                        }
                    }
                    CloseableKt.closeFinally(output, null);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(input, e);
                    }
                }
                CloseableKt.closeFinally(input, null);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(response, e);
                }
            }
            // The response is closed before hashing, so the connection is released while the file
            // is read back.
            CloseableKt.closeFinally(response, null);
            // The digest is taken over the file as written to disk, which checks the exact bytes
            // that remain at apkFile.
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
                    CloseableKt.closeFinally(fileInput, e);
                }
            }
            CloseableKt.closeFinally(fileInput, null);
            byte[] hash = digest.digest();
            Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
            StringBuilder builderHex = new StringBuilder();
            builderHex.append("");
            int count = 0;
            for (byte value : hash) {
                if (++count > 1) {
                    builderHex.append("");
                }
                // Each byte becomes two lowercase hex digits; Formatter treats a negative Byte as
                // unsigned, so -1 prints as ff. A 32-byte digest gives 64 characters.
                builderHex.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            builderHex.append("");
            String hex = builderHex.toString();
            Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
            // The comparison ignores case, so an expected hash written in uppercase hex also
            // matches.
            if (!hex.equalsIgnoreCase(info.sha256)) {
                // A file that does not match is removed before the exception leaves.
                apkFile.delete();
                throw new InstallException("sha256 mismatch");
            }
            return apkFile;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unwrapped, so callers see the
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
