/*
 * Tests the script interpreter that runs the placement functions in a network's config. The store
 * helper builds a config that the Store parses, and start creates a TrackerManager and calls init.
 * A test either dispatches an event, which runs on a worker and is awaited, or evaluates one
 * function directly through the placement's BridgeContext. The tests cover control flow,
 * arithmetic and comparison rules, scoping, error handling, error positions, and reflective calls
 * into Java objects.
 */
package com.ironsource.adqualitysdk.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Scripts of a network's config, run by the interpreter as the tracker manager joins it: the config's
 * placement functions are parsed by the Store and run on their event, through BridgeContext and ScriptFunction.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptTest {
    /** The key the code reads a placement's settings and rules under, and a setting's handler name (hidden: blank). */
    private static final String HIDDEN = "";

    /**
     * A network's config with one placement "p" and a global "limit" (a script: 5 * 2); each function, given as
     * "name(params)" and a body, handles the event of its name (on the worker).
     */
    private static Store store(String... functions) throws JSONException {
        JSONObject rules = new JSONObject();
        // functions alternates a head and a body; an odd count would throw when functions[i + 1]
        // is read.
        for (int i = 0; i < functions.length; i += 2) {
            // Splitting "f(a,b,c)" on the brackets and commas gives [f, a, b, c], because split
            // drops the empty string after ")"; "onEvent(out)" gives [onEvent, out].
            String[] head = functions[i].split("[(,)]");
            rules.put(head[0], new JSONObject().put(HIDDEN, head[0]).put("body", functions[i + 1])
                    .put("params", new JSONArray(Arrays.asList(head).subList(1, head.length))));
        }
        // The global limit is the script "5 * 2", and it reads as 10 in the first test's loop
        // bound.
        return new Store("net", new JSONObject().put("placements", new JSONObject().put("p", new JSONObject().put(HIDDEN, rules)))
                .put("globals", new JSONObject().put("limit", "5 * 2")));
    }

    private static TrackerManager start(Store store) {
        TrackerManager tracker = new TrackerManager(RuntimeEnvironment.getApplication(), store, new Router(null, "net"),
                new Sender(null), new DecodingResolver("net"));
        // init parses the store's scripts and must run before dispatch or before the registry is
        // read.
        tracker.init();
        return tracker;
    }

    /** Runs body as the placement function f(a, b, c) with the given arguments, as BridgeContext runs a handler (with no globals). */
    private static Object eval(String body, Object... args) throws JSONException {
        Store store = store("f(a,b,c)", body);
        start(store);
        BridgeContext context = (BridgeContext) store.getRegistry().getMap().get("p");
        // A new Scope means no globals are visible; getValue unwraps the interpreter's result into
        // a plain Java value.
        return context.findField("f").evaluate(new Scope(), context, Arrays.asList(args)).getValue();
    }

    private static void await(List<Object> out, int size) throws InterruptedException {
        // The result of waitFor is ignored; a shortfall shows up in the assertEquals that follows.
        Host.waitFor(() -> out.size() >= size, 5000);
    }

    @Test
    public void placementFunctionRunsOnItsEvent() throws Exception {
        TrackerManager tracker = start(store(
                "onEvent(out)",
                "var sum = 0\n"
                        + "for (var i = 0; i < limit; i++) {\n"
                        + "  if (i == 2) continue\n"
                        + "  else if (i > 4) break\n"
                        + "  sum = sum + i\n"
                        + "}\n"
                        + "var k = 0\n"
                        + "while (true) { k++; if (k >= 3) break }\n"
                        + "var caught = null\n"
                        + "try { out.get(99) } catch (e) { caught = e }\n"
                        + "out.add(sum); out.add(k); out.add(twice(sum)); out.add(caught != null); out.add(limit)",
                "twice(x)", "if (x > 0) { return x * 2 }\nreturn -1"));
        List<Object> out = new ArrayList<>();
        tracker.dispatch("onEvent", Arrays.asList((Object) out));
        await(out, 5);
        // With limit 10, i = 0, 1, 3 and 4 are added (2 is skipped, and 5 breaks), so sum is 8; k
        // stops at 3, twice(8) is 16, out.get(99) throws so caught is set, and limit reads 10.
        assertEquals(Arrays.asList(0 + 1 + 3 + 4, 3, 16, true, 10), out);
    }

    @Test
    public void scriptCallsIntoJava() throws Exception {
        TrackerManager tracker = start(store(
                "onEvent(lib,tasks,out)",
                "tasks.runWithDelay(tick, 10, [out])\n"
                        + "out.add(lib.getSdkVersion()); out.add(lib.isTestMode()); out.add(out.size())",
                "tick(task,out)", "out.add('tick')"));
        List<Object> out = new ArrayList<>();
        tracker.dispatch("onEvent", Arrays.asList(new BridgeFunctions(), new ScriptCallHandler(), out));
        await(out, 3);
        // Moving the clock on 10 ms fires the delayed tick, so "tick" comes after the three direct
        // adds.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        // out.size() is read after two adds, so it is 2.
        assertEquals(Arrays.asList(LogSettings.getInstance().getVersion(), false, 2, "tick"), out);
    }

    @Test
    public void syntaxErrorStopsOnlyItsFunction() throws Exception {
        String source = "var x = 1\nif (x > ) {}";
        // process returns null for a source with a syntax error in it.
        assertNull(new ResponseProcessor("net", source).process(ScriptParser.parse("net", source, source)));
        TrackerManager tracker = start(store("broken(out)", source, "fine(out)", "out.add('ran')"));
        List<Object> out = new ArrayList<>();
        tracker.dispatch("broken", Arrays.asList((Object) out));
        tracker.dispatch("fine", Arrays.asList((Object) out));
        await(out, 1);
        // Only "ran" appears: the broken function fails alone and does not stop the fine one.
        assertEquals(Arrays.asList("ran"), out);
    }

    @Test
    public void arithmeticKeepsTheWidestType() throws Exception {
        // For example, 5000000000 + 1 widens to long, 7 / 2 is integer division giving 3, '5' - 2
        // is numeric giving 3, null + 1 gives 1, and true + 1 gives 2.
        assertEquals(Arrays.asList(7, 5000000001L, 2.5, "a1", "1a", 1, 2, 3, 2L, 1.5, 1, 1.5, 6L, -1, 3, -6, 7, 9, 5, true, false),
                eval("return [3 + 4, 5000000000 + 1, 1 + 1.5, 'a' + 1, 1 + 'a', null + 1, true + 1, 7 / 2, 5L / 2, 3 / 2.0, 7 % 3,"
                        + " 7.5 % 2, 2 * 3L, 2 - 3, '5' - 2, -2 * 3, 1 + 2 * 3, (1 + 2) * 3, - -5, !0, !'a']"));
    }

    @Test
    public void equalityAndOrder() throws Exception {
        // Equality is loose ('1' == 1 and 1 == 1.0 are true), while [1] == [1] is false, since two
        // array literals are not equal.
        assertEquals(Arrays.asList(true, true, true, true, false, false, true, false, true, false, true, true, true, false),
                eval("return [1 == 1.0, '1' == 1, 'ab' == 'a' + 'b', null == null, 1 == null, null == 0, null != 1, 'a' != 'a',"
                        + " 1000000 == 1000000, [1] == [1], 'a' < 'b', 5000000000 > 1, 2 <= 2, 2 >= 3]"));
    }

    @Test
    public void andOrStopAtTheFirstDecidingOperand() throws Exception {
        List<Object> out = new ArrayList<>();
        // a is out, and its add is never called; each operator returns the operand that decides,
        // so '' || 0 gives 0 and not a boolean.
        assertEquals(Arrays.asList(false, "v", "x", true, 0), eval("return [false && a.add(1), 'v' || a.add(2), 0 || 'x', 1 && 2, '' || 0]", out));
        assertTrue(out.isEmpty());
    }

    @Test
    public void incrementAndDecrementGiveTheOldValue() throws Exception {
        // Postfix operators give the old value: x++ gives 1 and leaves 2, then x-- gives 2 and
        // leaves 1.
        assertEquals(Arrays.asList(1, 2, 2, 1), eval("var x = 1\nreturn [x++, x, x--, x]"));
    }

    @Test
    public void indexReadAndWrite() throws Exception {
        JSONObject json = new JSONObject().put("k", 1);
        JSONArray array = new JSONArray();
        Object[] objects = {1, 2};
        // Writing b[2] on an empty JSONArray pads it with nulls; c[0] + c[1] is 1 + 9, which is
        // 10.
        assertEquals(Arrays.asList(2, null, 5, 10), eval("a['k'] = 2; b[2] = 'z'; c[1] = 9; var l = [1, 2]; l[1] = 5\n"
                + "return [a['k'], a['none'], l[1], c[0] + c[1]]", json, array, objects));
        assertEquals("[null,null,\"z\"]", array.toString());
        Map<String, Object> map = new HashMap<>();
        map.put("k", "v");
        // A Map is written and read by key, so "v" + 3 gives "v3".
        assertEquals("v3", eval("a['n'] = 3; return a['k'] + a['n']", map));
    }

    @Test
    public void blocksScopeTheirVariables() throws Exception {
        // inner and undeclared do not outlive the block, so both read null; q = 2 changes the
        // outer q; var p inside the block shadows it, so the outer p stays 1.
        assertEquals(Arrays.asList(null, 2, 1, null, 5), eval("var q = 1; var p = 1; { var inner = 1; q = 2; var p = 3; undeclared = 4 }\n"
                + "return [inner, q, p, undeclared, a]", 5));
    }

    @Test
    public void breakContinueAndReturnEndOnlyTheirOwnStatement() throws Exception {
        // For each i, j = 1 is added, j = 2 continues, j = 3 is added and j = 4 breaks, which
        // gives 1, 3, 11, 13, 21 and 23.
        assertEquals(Arrays.asList(1, 3, 11, 13, 21, 23), eval("var r = []; for (var i = 0; i < 3; i++) { var j = 0\n"
                + "while (true) { j++; if (j == 2) continue; if (j > 3) break; r.add(i * 10 + j) } }\nreturn r"));
        // The function calls itself as f: f(2) calls f(1), which calls f(0), which returns 'base';
        // the results then build up to 'base1' and 'base12'.
        assertEquals("base12", eval("if (a == 0) return 'base'\nvar r = f(a - 1)\nreturn r + a", 2));
        // A return inside a try inside the loop ends the whole function with 'r1'.
        assertEquals("r1", eval("for (var i = 0; i < 3; i++) { try { if (i == 1) { return 'r' + i } } catch (e) {} }\nreturn 'none'"));
    }

    @Test
    public void catchBindsTheThrownError() throws Exception {
        // catch (e) does not overwrite the outer e; the break inside try ends the loop at i = 3,
        // and 1 < 'a' throws a ClassCastException.
        assertEquals(Arrays.asList("outer", true, 3, ClassCastException.class), eval("var e = 'outer'; var m; var i = 0; while (true) {"
                + " try { i++; if (i == 3) break; null.x() } catch (e) { m = e.getMessage() } }\nvar c\ntry { 1 < 'a' } catch (t) { c = t }\n"
                + "return [e, m != null, i, c.getClass()]"));
    }

    @Test
    public void errorsTellWhereTheyAre() throws Exception {
        String source = "f(1,\nx > )";
        assertEquals("unexpected )2:5", new ResponseProcessor("net", source).parseResponses(ScriptParser.parse("net", source, source)).toString());
        source = "x + 'abc";
        assertEquals("unexpected 'abc1:5", new ResponseProcessor("net", source).parseResponses(ScriptParser.parse("net", source, source)).toString());
        assertEquals("null.go()2:12", eval("var x = 1\ntry { null.go() } catch (e) { return e.getMessage() }"));
    }

    @Test
    public void callsReachPublicMethodsOfNonPublicClasses() throws Exception {
        // The list from Arrays.asList and the iterator from keys() belong to classes that are not
        // public, and their public methods are still called.
        assertEquals(Arrays.asList(2, "k"), eval("return [a.get(1), b.keys().next()]", Arrays.asList(1, 2), new JSONObject().put("k", 1)));
    }

    private static final class Holder {
        private int secret = 7;
    }

    @Test
    public void privateFieldsAreReadAndUnknownHandlerNamesGiveNull() throws Exception {
        assertEquals(7, eval("return a.secret", new Holder()));
        // The call runs on its own daemon thread with a 5 second limit, so a hang fails the test
        // instead of blocking the JVM.
        FutureTask<Object> call = new FutureTask<>(() -> eval("return a.none()", new ClassSettings.Builder()));
        Thread thread = new Thread(call);
        thread.setDaemon(true);
        thread.start();
        assertNull(call.get(5, TimeUnit.SECONDS));
    }
}
