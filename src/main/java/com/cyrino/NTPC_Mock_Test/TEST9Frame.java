/*
 * Routes calls on TEST9's ModuleMethod objects to the form's Java methods by selector number. For
 * each argument count, a matchN method checks argument types and stores the arguments, the
 * procedure and the argument count in the CallContext, returning 0 on success or a nonzero code on
 * a mismatch. The matching applyN method casts the arguments, calls the form method and turns void
 * results into Values.empty. Selectors not handled here go to ModuleBody's defaults. The form
 * field must point at the TEST9 that created the ModuleMethods before any of them is called.
 */
package com.cyrino.NTPC_Mock_Test;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame serves all the ModuleMethods of one TEST9. The selector numbers in each switch must
 * equal those given in TEST9's constructor.
 */
public class TEST9Frame extends ModuleBody {
    /**
     * Set by the TEST9 constructor right after creating this frame; every case dereferences it.
     */
    TEST9 form;

    /**
     * Handles one-argument calls for selectors 1, 2, 3, 5, 7, 12, 13, 14 and 24. A failed cast
     * throws WrongType naming the Scheme procedure and argument position 1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 1:
                result = this.form.getSimpleName(obj);
                break;
            // onCreate needs a Bundle; its void result becomes Values.empty, the empty result
            // value.
            case 2: {
                TEST9 target = this.form;
                Bundle bundle;
                try {
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                target.onCreate(bundle);
                result = Values.empty;
                break;
            }
            // androidLogForm returns nothing, so the call yields Values.empty.
            case 3:
                this.form.androidLogForm(obj);
                result = Values.empty;
                break;
            // One-argument lookup-in-form-environment, which defaults to Boolean.FALSE; selector 5
            // appears again in apply2 for the two-argument form with an explicit default.
            case 5: {
                TEST9 target = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                result = target.lookupInFormEnvironment(symbol);
                break;
            }
            // The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE, so it can be
            // compared against Boolean.FALSE as elsewhere in this code.
            case 7: {
                TEST9 target = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                result = target.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            // The thunk or Promise is only queued here; $define forces it later.
            case 12:
                this.form.addToFormDoAfterCreation(obj);
                result = Values.empty;
                break;
            case 13:
                this.form.sendError(obj);
                result = Values.empty;
                break;
            // Passes any object to processException, although match1 lets only Throwables reach
            // this selector.
            case 14:
                this.form.processException(obj);
                result = Values.empty;
                break;
            // Returns the handler's own result rather than Values.empty.
            case 24:
                result = this.form.Notifier1$AfterChoosing(obj);
                break;
            // Unknown selectors fall back to ModuleBody, which handles them as that class defines.
            default:
                result = super.apply1(moduleMethod, obj);
                break;
        }
        return result;
    }

    /**
     * Accepts a call by copying the argument into value1, setting proc and pc, and returning 0.
     * Selectors 2, 5, 7 and 14 first check the argument's type and return a nonzero code when it
     * does not fit, so the call is rejected before apply1 would cast it.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        int match1;
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                match1 = 0;
                break;
            // A non-Bundle argument is rejected here, so apply1's cast for selector 2 sees only
            // Bundles on this path.
            case 2:
                if (obj instanceof Bundle) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    match1 = 0;
                    break;
                } else {
                    match1 = -786431;
                    break;
                }
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                match1 = 0;
                break;
            case 5:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    match1 = 0;
                    break;
                } else {
                    match1 = -786431;
                    break;
                }
            case 7:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    match1 = 0;
                    break;
                } else {
                    match1 = -786431;
                    break;
                }
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                match1 = 0;
                break;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                match1 = 0;
                break;
            // process-exception requires a Throwable here, even though processException accepts
            // any Object.
            case 14:
                if (obj instanceof Throwable) {
                    callContext.value1 = obj;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    match1 = 0;
                    break;
                } else {
                    match1 = -786431;
                    break;
                }
            case 24:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                match1 = 0;
                break;
            default:
                match1 = super.match1(moduleMethod, obj, callContext);
                break;
        }
        return match1;
    }

    /**
     * Handles two-argument calls for selectors 4, 5, 8, 9, 11 and 17. Only the environment methods
     * cast their first argument, which must be a Symbol name; the second argument passes through
     * as the value or default.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 4: {
                TEST9 target = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                target.addToFormEnvironment(symbol, obj2);
                result = Values.empty;
                break;
            }
            // Two-argument lookup, with obj2 returned for an unbound name.
            case 5: {
                TEST9 target = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                result = target.lookupInFormEnvironment(symbol, obj2);
                break;
            }
            case 8: {
                TEST9 target = this.form;
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                target.addToGlobalVarEnvironment(symbol, obj2);
                result = Values.empty;
                break;
            }
            // The event, component and global-var queues accept any values; they are checked only
            // when $define walks them.
            case 9:
                this.form.addToEvents(obj, obj2);
                result = Values.empty;
                break;
            case 11:
                this.form.addToGlobalVars(obj, obj2);
                result = Values.empty;
                break;
            // lookupHandler returns the bound handler, or Boolean.FALSE.
            case 17:
                result = this.form.lookupHandler(obj, obj2);
                break;
            default:
                result = super.apply2(moduleMethod, obj, obj2);
                break;
        }
        return result;
    }

    /**
     * Works like match1 but fills value1 and value2 and sets pc to 2. Selectors 4, 5 and 8 require
     * a Symbol first argument; the others accept any pair of values.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        int match2;
        switch (moduleMethod.selector) {
            case 4:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    match2 = 0;
                    break;
                } else {
                    match2 = -786431;
                    break;
                }
            case 5:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    match2 = 0;
                    break;
                } else {
                    match2 = -786431;
                    break;
                }
            case 8:
                if (obj instanceof Symbol) {
                    callContext.value1 = obj;
                    callContext.value2 = obj2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    match2 = 0;
                    break;
                } else {
                    match2 = -786431;
                    break;
                }
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                match2 = 0;
                break;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                match2 = 0;
                break;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                match2 = 0;
                break;
            default:
                match2 = super.match2(moduleMethod, obj, obj2, callContext);
                break;
        }
        return match2;
    }

    /**
     * Handles four-argument calls: addToComponents (10) and the two dispatchers (15 and 16). Each
     * dispatcher argument is cast in order, and a failed cast reports its own position, 1 to 4.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 10:
                this.form.addToComponents(obj, obj2, obj3, obj4);
                result = Values.empty;
                break;
            case 15: {
                TEST9 target = this.form;
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                // The boolean result is turned into Boolean.TRUE or Boolean.FALSE for the caller.
                result = target.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            case 16: {
                TEST9 target = this.form;
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // Only Boolean.FALSE means false; any other value, null included, counts as true.
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                target.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                result = Values.empty;
                break;
            }
            default:
                result = super.apply4(moduleMethod, obj, obj2, obj3, obj4);
                break;
        }
        return result;
    }

    /**
     * Selector 10 accepts any four values. Selectors 15 and 16 check their arguments one by one
     * and return a different nonzero code for each failing position, filling value slots only up
     * to that point.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        int match4;
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                match4 = 0;
                break;
            case 15:
                if (!(obj instanceof Component)) {
                    match4 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    if (!(obj2 instanceof String)) {
                        match4 = -786430;
                        break;
                    } else {
                        callContext.value2 = obj2;
                        if (!(obj3 instanceof String)) {
                            match4 = -786429;
                            break;
                        } else {
                            callContext.value3 = obj3;
                            if (!(obj4 instanceof Object[])) {
                                match4 = -786428;
                                break;
                            } else {
                                callContext.value4 = obj4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                match4 = 0;
                                break;
                            }
                        }
                    }
                }
            // The third argument is not type-checked; apply4 only compares it with Boolean.FALSE,
            // so any value is accepted.
            case 16:
                if (!(obj instanceof Component)) {
                    match4 = -786431;
                    break;
                } else {
                    callContext.value1 = obj;
                    if (!(obj2 instanceof String)) {
                        match4 = -786430;
                        break;
                    } else {
                        callContext.value2 = obj2;
                        if (!(obj4 instanceof Object[])) {
                            match4 = -786428;
                            break;
                        } else {
                            callContext.value3 = obj3;
                            callContext.value4 = obj4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            match4 = 0;
                            break;
                        }
                    }
                }
            default:
                match4 = super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
                break;
        }
        return match4;
    }

    /**
     * Handles zero-argument calls: the null-value thunk (18), $define (19), form property setup
     * (20), the BackPressed handler (21) and the component property thunks (22, 23, 25 and 26).
     * The thunks are static on TEST9, while $define and the handler run on the form instance.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 18:
                result = TEST9.nullThunk();
                break;
            case 19:
                this.form.$define();
                result = Values.empty;
                break;
            case 20:
                result = TEST9.formInit();
                break;
            case 21:
                result = this.form.TEST9$BackPressed();
                break;
            case 22:
                result = TEST9.setWebViewerHomeUrl();
                break;
            case 23:
                result = TEST9.setWebViewerHomeUrlDeferred();
                break;
            case 25:
                result = TEST9.setClockInterval();
                break;
            case 26:
                result = TEST9.setClockIntervalDeferred();
                break;
            default:
                result = super.apply0(moduleMethod);
                break;
        }
        return result;
    }

    /**
     * With no arguments to check, every zero-argument selector listed here accepts the call,
     * setting only proc and pc 0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
