/*
 * Makes dynamic proxies that implement a given interface plus ValueSource and send every call to a
 * ProxyHandler. The handler first checks for one method name; a call with that name returns the
 * wrapped target and reaches neither the listener nor the target. Other calls notify the
 * ProxyListener, then go to the target. With no target, Object methods run on the handler itself
 * with proxy arguments swapped for their handlers, and other methods return null. Errors from the
 * listener or the special path are sent to ErrorLog and not rethrown. isProxy tells these proxies
 * apart by the ValueSource marker.
 */
package com.ironsource.adqualitysdk.sdk.core;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class ProxyFactory {

    /**
     * Called before a call is forwarded; an exception it throws is logged and forwarding goes on.
     */
    public interface ProxyListener {

        void onInvoke(Object obj, Method method, Object[] objArr);
    }

    static final class ProxyHandler implements InvocationHandler {

        private static int invocationCounter = 1;
        /**
         * Seed that decode passes to CharPermuter.expand, and the multiplier in its XOR step.
         */
        private static long serialVersion = 1776036767167961293L;
        private static int invocationState;
        /**
         * May be null, which changes how invoke answers calls.
         */
        private Object target;
        private ProxyListener listener;

        ProxyHandler(Object obj, ProxyListener proxyListener) {
            this.target = obj;
            this.listener = proxyListener;
        }

        /**
         * The special name is checked first, then the listener is notified, then the call is
         * forwarded.
         */
        @Override // java.lang.reflect.InvocationHandler
        public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = invocationCounter + 7;
            invocationState = i % 128;
            boolean targetRequest = isTargetRequest(method);
            if (i % 2 != 0) {
                throw null;
            }
            // A failure on this path is logged with the method name, and null is returned.
            if (targetRequest) {
                try {
                    return handleTargetRequest(method);
                } catch (Throwable th) {
                    ErrorLog.report(decode("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(),
                            decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern() + method.getName(), th, true);
                    return null;
                }
            }
            try {
                this.listener.onInvoke(obj, method, objArr);
            } catch (Throwable th3) {
                // The log message names the target through toString, or through a decoded
                // placeholder when the target is null, plus the method name.
                String tag = decode("", View.getDefaultSize(0, 0) + 1).intern();
                StringBuilder builder = new StringBuilder()
                        .append(decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern());
                Object current = this.target;
                String description;
                if (current != null) {
                    description = current.toString();
                    int i3 = invocationCounter + 125;
                    invocationState = i3 % 128;
                } else {
                    description = decode("", 1 - View.MeasureSpec.getMode(0)).intern();
                }
                ErrorLog.report(tag, builder.append(description)
                        .append(decode("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())
                        .append(method.getName())
                        .toString(), th3, true);
            }
            Object obj2 = this.target;
            if (obj2 != null) {
                try {
                    // Unwrapping InvocationTargetException makes the caller see the target's own
                    // exception, as a direct call would.
                    return method.invoke(obj2, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            if (!Object.class.equals(method.getDeclaringClass())) {
                return null;
            }
            // Object methods run on the handler, so equals on two proxies compares their handlers
            // and is true only when both share one handler.
            Object result = method.invoke(this, unwrapProxies(objArr));
            int i3 = invocationCounter + 37;
            invocationState = i3 % 128;
            return result;
        }

        // Replaces proxy arguments by their invocation handlers.
        private static Object[] unwrapProxies(Object[] objArr) {
            int i = invocationState + 59;
            invocationCounter = i % 128;
            // Null arguments, as for methods without parameters, come back unchanged.
            if (objArr != null) {
                try {
                    List<Object> arrayList = new ArrayList<>();
                    for (Object obj : objArr) {
                        // A null element throws at getClass; the catch logs it and the original
                        // array is returned.
                        if (Proxy.isProxyClass(obj.getClass())) {
                            int i2 = invocationCounter + 85;
                            invocationState = i2 % 128;
                            arrayList.add(Proxy.getInvocationHandler(obj));
                        } else {
                            arrayList.add(obj);
                        }
                    }
                    return arrayList.toArray();
                } catch (Throwable th) {
                    String tag = decode("", View.MeasureSpec.getSize(0) + 1).intern();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ErrorLog.report(tag,
                            decode("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern(), th, true);
                }
            }
            int i3 = invocationCounter + 63;
            invocationState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return objArr;
        }

        private static boolean isTargetRequest(Method method) {
            int i = invocationCounter + 13;
            invocationState = i % 128;
            String name = method.getName();
            // The hashCode check is a cheap first filter, and equals still has to match.
            if (name.hashCode() == 1622498214
                    && name.equals(decode("", 1 - View.MeasureSpec.getMode(0)).intern())) {
                int i3 = invocationState + 117;
                invocationCounter = i3 % 128;
                return true;
            }
            return false;
        }

        /**
         * Repeats the name test and returns the target, which may be null.
         */
        private Object handleTargetRequest(Method method) {
            if (method != null) {
                String name = method.getName();
                if (name.hashCode() == 1622498214
                        && name.equals(decode("", 1 - KeyEvent.keyCodeFromString("")).intern())) {
                    int i1 = invocationState + 51;
                    invocationCounter = i1 % 128;
                    Object current = getTarget();
                    int i2 = invocationState + 85;
                    invocationCounter = i2 % 128;
                    return current;
                }
            }
            int i = invocationCounter + 103;
            invocationState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return null;
        }

        private Object getTarget() {
            int i = invocationState + 31;
            int i1 = invocationCounter = i % 128;
            Object current = this.target;
            int i3 = i1 + 57;
            invocationState = i3 % 128;
            return current;
        }

        // Decodes an obfuscated string constant.
        private static String decode(String data, int length) {
            // Empty data returns an empty string before any decoding.
            if (data.isEmpty()) return "";
            char[] chars = data != null ? data.toCharArray() : null;
            String str;
            // The lock guards the static CharPermuter.index and position.
            synchronized (CharPermuter.lock) {
                char[] result = CharPermuter.expand(serialVersion, chars, length);
                CharPermuter.index = 4;
                while (CharPermuter.index < result.length) {
                    CharPermuter.position = CharPermuter.index - 4;
                    // The first four characters act as the key: each later character is XORed with
                    // one of them and with position times serialVersion, and the result is cut to
                    // 16 bits.
                    result[CharPermuter.index] = (char) (int) (result[CharPermuter.index] ^ result[CharPermuter.index % 4] ^ CharPermuter.position * serialVersion);
                    CharPermuter.index++;
                }
                // Drops the four key characters, so a nine-character result gives a five-character
                // string.
                str = new String(result, 4, result.length - 4);
            }
            return str;
        }
    }

    /**
     * Proxy requires cls to be an interface visible to the thread's context class loader,
     * otherwise it throws IllegalArgumentException.
     */
    public static Object newProxy(Class<?> cls, Object obj, ProxyListener proxyListener) {
        return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{cls, ValueSource.class}, new ProxyHandler(obj, proxyListener));
    }

    /**
     * null returns false, and an object must be both a proxy class and a ValueSource to count.
     */
    public static boolean isProxy(Object obj) {
        return obj != null && Proxy.isProxyClass(obj.getClass()) && (obj instanceof ValueSource);
    }
}
