/*
 * Holds one placement function from the config and runs it. Parameter names and body text are read
 * at construction. The body is lexed and processed into a node tree lazily on the first call, and
 * each call binds its arguments in a fresh child scope before evaluating. Parsing happens at most
 * once and is synchronised, so concurrent first calls share one result.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A named script function of a placement, defined in the config by its parameter names and its body.
 */
public final class ScriptFunction {
    private static final String PARAMS = "params";
    private static final String BODY = "body";

    private final String networkName;
    private final String name;
    private final List<String> params = new ArrayList<>();
    private final String body;
    private boolean parsed;
    private Node program;

    public ScriptFunction(String networkName, String name, JSONObject definition) {
        this.networkName = networkName;
        this.name = name;
        // A missing definition or params array yields no parameters; each name is passed through
        // KeyNormalizer.intern before it is stored.
        JSONArray names = definition != null ? definition.optJSONArray(PARAMS) : null;
        for (int i = 0; names != null && i < names.length(); i++) {
            params.add(KeyNormalizer.intern(names.optString(i)));
        }
        this.body = definition != null ? definition.optString(BODY) : "";
    }

    // Parsed on first use; a syntax error is logged once and the function then does nothing.
    private synchronized Node getProgram() {
        if (!parsed) {
            // The flag is set before parsing, so a parse that throws or yields null is never
            // retried, and every later call sees the same program.
            parsed = true;
            // The body is passed as both text and source, so token positions count from the body's
            // start.
            program = (Node) new ResponseProcessor(networkName, body).process(ScriptParser.parse(networkName, body, body));
        }
        return program;
    }

    /**
     * Runs the body with the parameters bound to args (missing ones null) in a new scope under the
     * given one. The result holds the returned value (or the last statement's); a script error is
     * logged and gives null.
     */
    public final Result evaluate(Scope scope, BridgeContext bridgeContext, List<Object> args) {
        Node node = getProgram();
        if (node == null) {
            return new Result(null);
        }
        try {
            Scope local = new Scope(scope);
            local.declareAll(params);
            // Extra arguments beyond params are ignored and missing ones bind null, so calling a
            // two-parameter function with one argument binds the second to null.
            for (int i = 0; i < params.size(); i++) {
                local.put(params.get(i), args != null && i < args.size() ? args.get(i) : null);
            }
            // Only the value is copied into a new Result, so break, continue and return flags
            // raised in the body never reach the caller.
            return new Result(node.evaluate(local, bridgeContext).getValue());
        } catch (Throwable t) {
            SdkLogger.logError(networkName, "script error in " + name, t);
            return new Result(null);
        }
    }

    public final void handle(Scope scope, BridgeContext bridgeContext, List<Object> args) {
        evaluate(scope, bridgeContext, args);
    }

    @Override
    public final String toString() {
        return name;
    }
}
