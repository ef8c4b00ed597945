// Test support: starts the stand-in server (stubs/server) once per JVM from the system class loader, outside Robolectric's sandbox.
package cn.dalrorix.bookshare;

public class StubServer {
    static Object call(String cls, String method, Class<?> type, Object arg) {
        try {
            return Class.forName(cls, true, ClassLoader.getSystemClassLoader()).getMethod(method, type).invoke(null, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void ensureStarted() {
        call("server.ProxyServer", "start", int.class, Integer.getInteger("bookshare.stub.port", 18080));
    }

    /** The captcha the server logged for that user name instead of sending an SMS. */
    public static String captchaFor(String userName) {
        return (String) call("server.Backend", "captchaFor", String.class, userName);
    }
}
