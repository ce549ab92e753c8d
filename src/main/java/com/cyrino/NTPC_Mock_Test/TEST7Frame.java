/*
 * Routes calls on TEST7's ModuleMethod objects to the matching TEST7 method by each method's
 * selector number. The matchN methods check argument types for their argument count and store the
 * arguments, procedure and count in the CallContext. They return 0 on a match or a negative code;
 * in match4 the code grows by one for each later argument position that fails. The applyN methods
 * cast the arguments and call the form. Selectors a method does not handle fall through to
 * ModuleBody.
 */
package com.cyrino.NTPC_Mock_Test;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

// Dispatches the form's ModuleMethods to TEST7 by their selector numbers
public class TEST7Frame extends ModuleBody {
    /**
     * The TEST7 that every apply case calls into; the TEST7 constructor sets it.
     */
    TEST7 form;

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        int result = 0;
        // Each accepted case stores the argument and procedure and sets pc to 1, the argument
        // count; 0 is returned on a match.
        switch(proc.selector) {
            case 1:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                break;
            case 2:
                // onCreate (selector 2) accepts only a Bundle; on a mismatch the negative code is
                // returned and nothing is stored.
                if(!(value1 instanceof Bundle)) {
                    result = -786431;
                } else {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                }
                break;
            case 3:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                break;
            case 5:
                // Selectors 5 and 7 take a Symbol, the key type of the form environment.
                if(!(value1 instanceof Symbol)) {
                    result = -786431;
                } else {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                }
                break;
            case 7:
                if(!(value1 instanceof Symbol)) {
                    result = -786431;
                } else {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                }
                break;
            case 12:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                break;
            case 13:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                break;
            case 14:
                // On this route processException requires a Throwable, although the Java method
                // accepts any Object.
                if(!(value1 instanceof Throwable)) {
                    result = -786431;
                } else {
                    context.value1 = value1;
                    context.proc = proc;
                    context.pc = 1;
                }
                break;
            case 24:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                break;
            default:
                // Selectors not listed defer to ModuleBody's default.
                result = super.match1(proc, value1, context);
        }

        return result;
    }

    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        int result = 0;
        switch(proc.selector) {
            case 4:
                // Selectors 4, 5 and 8 check only the first argument, the Symbol key; the value
                // may be anything.
                if(!(value1 instanceof Symbol)) {
                    result = -786431;
                } else {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                }
                break;
            case 5:
                if(!(value1 instanceof Symbol)) {
                    result = -786431;
                } else {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                }
                break;
            case 8:
                if(!(value1 instanceof Symbol)) {
                    result = -786431;
                } else {
                    context.value1 = value1;
                    context.value2 = value2;
                    context.proc = proc;
                    context.pc = 2;
                }
                break;
            case 9:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 11:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            case 17:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                break;
            default:
                result = super.match2(proc, value1, value2, context);
        }

        return result;
    }

    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context) {
        int result = 0;
        switch(proc.selector) {
            case 10:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                break;
            case 15:
                // Starts from the code for a bad first argument and moves one step per check that
                // passes: -786430, -786429 and -786428 mark a bad second, third and fourth
                // argument. Arguments that passed stay stored in the context even when a later one
                // fails.
                result = -786431;
                if(value1 instanceof Component) {
                    context.value1 = value1;
                    if(!(value2 instanceof String)) {
                        result = -786430;
                    } else {
                        context.value2 = value2;
                        if(!(value3 instanceof String)) {
                            result = -786429;
                        } else {
                            context.value3 = value3;
                            if(!(value4 instanceof Object[])) {
                                result = -786428;
                            } else {
                                context.value4 = value4;
                                context.proc = proc;
                                context.pc = 4;
                                result = 0;
                            }
                        }
                    }
                }
                break;
            case 16:
                // The third argument, the flag, is not type-checked for the generic event.
                result = -786431;
                if(value1 instanceof Component) {
                    context.value1 = value1;
                    if(!(value2 instanceof String)) {
                        result = -786430;
                    } else {
                        context.value2 = value2;
                        if(!(value4 instanceof Object[])) {
                            result = -786428;
                        } else {
                            context.value3 = value3;
                            context.value4 = value4;
                            context.proc = proc;
                            context.pc = 4;
                            result = 0;
                        }
                    }
                }
                break;
            default:
                result = super.match4(proc, value1, value2, value3, value4, context);
        }

        return result;
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        int result = 0;
        switch(proc.selector) {
            // The zero-argument thunks and $define only record the procedure and pc 0.
            case 18:
                context.proc = proc;
                context.pc = 0;
                break;
            case 19:
                context.proc = proc;
                context.pc = 0;
                break;
            case 20:
                context.proc = proc;
                context.pc = 0;
                break;
            case 21:
                context.proc = proc;
                context.pc = 0;
                break;
            case 22:
                context.proc = proc;
                context.pc = 0;
                break;
            case 23:
                context.proc = proc;
                context.pc = 0;
                break;
            case 25:
                context.proc = proc;
                context.pc = 0;
                break;
            case 26:
                context.proc = proc;
                context.pc = 0;
                break;
            default:
                result = super.match0(proc, context);
        }

        return result;
    }

    @Override
    public Object apply1(ModuleMethod proc, Object value1) throws Throwable {
        Object result;
        switch(proc.selector) {
            case 1:
                result = this.form.getSimpleName(value1);
                break;
            case 2:
                this.form.onCreate((Bundle) value1);
                result = Values.empty;
                break;
            case 3:
                this.form.androidLogForm(value1);
                result = Values.empty;
                break;
            case 5:
                result = this.form.lookupInFormEnvironment((Symbol) value1);
                break;
            case 7:
                // Boxes the Java boolean as Scheme's TRUE or FALSE.
                result = this.form.isBoundInFormEnvironment((Symbol) value1) ? Boolean.TRUE : Boolean.FALSE;
                break;
            case 12:
                this.form.addToFormDoAfterCreation(value1);
                result = Values.empty;
                break;
            case 13:
                this.form.sendError(value1);
                result = Values.empty;
                break;
            case 14:
                this.form.processException(value1);
                result = Values.empty;
                break;
            case 24:
                // Returns whatever the AfterChoosing handler's last call yields.
                result = this.form.Notifier1$AfterChoosing(value1);
                break;
            default:
                result = super.apply1(proc, value1);
        }
        return result;
    }

    @Override
    public Object apply2(ModuleMethod proc, Object value1, Object value2) throws Throwable {
        Object result;
        switch (proc.selector) {
            case 4:
                this.form.addToFormEnvironment((Symbol) value1, value2);
                result = Values.empty;
                break;
            case 5:
                // Two-argument lookup with an explicit default in place of FALSE.
                result = this.form.lookupInFormEnvironment((Symbol) value1, value2);
                break;
            case 8:
                this.form.addToGlobalVarEnvironment((Symbol) value1, value2);
                result = Values.empty;
                break;
            case 9:
                this.form.addToEvents(value1, value2);
                result = Values.empty;
                break;
            case 11:
                this.form.addToGlobalVars(value1, value2);
                result = Values.empty;
                break;
            case 17:
                result = this.form.lookupHandler(value1, value2);
                break;
            default:
                result = super.apply2(proc, value1, value2);
        }
        return result;
    }

    @Override
    public Object apply4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        Object result;
        switch (proc.selector) {
            case 10:
                this.form.addToComponents(value1, value2, value3, value4);
                result = Values.empty;
                break;
            case 15: {
                Component component = (Component) value1;
                String eventName = (String) value3;
                String componentName = (String) value2;
                Object[] args = (Object[]) value4;
                // The handled flag is boxed as TRUE or FALSE for Scheme callers.
                result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            case 16: {
                Component component1 = (Component) value1;
                String eventName = (String) value2;
                // Any value other than FALSE, including null, counts as true for
                // notAlreadyHandled.
                boolean notAlreadyHandled = value3 != Boolean.FALSE;
                Object[] args = (Object[]) value4;
                this.form.dispatchGenericEvent(component1, eventName, notAlreadyHandled, args);
                result = Values.empty;
                break;
            }
            default:
                result = super.apply4(proc, value1, value2, value3, value4);
        }
        return result;
    }

    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        Object result;
        switch(proc.selector) {
            case 18:
                // Selectors 18, 20, 22, 23, 25 and 26 call static methods on TEST7, while 19 runs
                // $define and 21 runs the BackPressed handler on the form.
                result = TEST7.returnNull();
                break;
            case 19:
                this.form.$define();
                result = Values.empty;
                break;
            case 20:
                result = TEST7.setFormProperties();
                break;
            case 21:
                result = this.form.TEST7$BackPressed();
                break;
            case 22:
                result = TEST7.setWebViewerHomeUrlRepl();
                break;
            case 23:
                result = TEST7.setWebViewerHomeUrl();
                break;
            case 25:
                result = TEST7.setClockIntervalRepl();
                break;
            case 26:
                result = TEST7.setClockInterval();
                break;
            default:
                result = super.apply0(proc);
        }

        return result;
    }
}
