/*
 * Evaluates the target and every argument first, left to right, then picks how to call by the
 * callee's kind. A plain call and a bridge-context member call both go through call, which accepts
 * only a ScriptFunction. Handlers and invokers get the method name and argument list, and
 * everything else goes to ClassFieldUtils.findMethod and Method.invoke. Failures surface as
 * unchecked exceptions whose text includes the expression and its source path.
 */
package com.ironsource.adqualitysdk.sdk.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A call. Without a method name, {@code f(args)}: the callee must be a script function (ScriptFunction).
 * With one, {@code target.name(args)}: on a bridge context its function of that name, an EventHandler
 * or an Invoker is called by the name, any other object (or a Class, for its static methods) by
 * reflection.
 */
public final class CallExpression extends Expression {
    private final Expression target;
    private final String method;
    private final Expression[] arguments;

    public CallExpression(Expression target, String method, List<Expression> arguments, SourcePosition position) {
        super(position);
        this.target = target;
        this.method = method;
        this.arguments = arguments.toArray(new Expression[0]);
    }

    @Override
    public final Result evaluate(Scope scope, BridgeContext bridgeContext) {
        // Arguments are evaluated even when the call itself then fails, so their side effects
        // happen before any dispatch.
        Object callee = target.resolve(scope, bridgeContext).getValue();
        List<Object> args = new ArrayList<>();
        for (Expression argument : arguments) {
            args.add(argument.resolve(scope, bridgeContext).getValue());
        }
        if (method == null) {
            return call(callee, scope, bridgeContext, args);
        }
        if (callee == null) {
            throw new NullPointerException(this + toPathString());
        }
        if (callee instanceof BridgeContext) {
            // The callee context, not the caller's, is passed on, so the function runs against the
            // bridge it was looked up in.
            return call(((BridgeContext) callee).get(method), scope, (BridgeContext) callee, args);
        }
        if (callee instanceof EventHandler) {
            // The call args come from the caller's context, the one this expression is evaluated
            // in.
            return new Result(((EventHandler) callee).invoke(method, args, bridgeContext.getCallArgs()));
        }
        if (callee instanceof Invoker) {
            return new Result(((Invoker) callee).invoke(bridgeContext, method, args, scope));
        }
        Method found = ClassFieldUtils.findMethod(callee, method, args);
        if (found == null) {
            throw new IllegalArgumentException(new NoSuchMethodException(this + toPathString()));
        }
        try {
            // A static method gets a null receiver, which lets a Class callee reach its static
            // methods.
            return new Result(found.invoke(Modifier.isStatic(found.getModifiers()) ? null : callee, args.toArray()));
        } catch (InvocationTargetException e) {
            throw AbstractInvoker.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Result call(Object function, Scope scope, BridgeContext bridgeContext, List<Object> args) {
        if (!(function instanceof ScriptFunction)) {
            throw new IllegalArgumentException(this + " calls no function" + toPathString());
        }
        // Only the value is taken from the function's result and wrapped in a new Result.
        return new Result(((ScriptFunction) function).evaluate(scope, bridgeContext, args).getValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append(target);
        if (method != null) {
            sb.append('.').append(method);
        }
        return sb.append('(').append(joinArgs(arguments)).append(')').toString();
    }
}
