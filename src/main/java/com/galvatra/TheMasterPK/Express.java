/*
 * Defines one App Inventor screen whose setup runs in two phases: run(CallContext) records form
 * properties, two event handlers and one WebViewer component, and $define then builds them. In the
 * REPL each setting is applied at once through the runtime. Otherwise run only queues work in the
 * list fields, and $define replays it in a fixed order: event registration, global variables,
 * deferred property thunks, component construction, component init thunks, then each component's
 * Initialize. The form, its components and its handlers are bound by symbol in form$Mnenvironment,
 * which dispatchEvent reads to route each fired event.
 */
package com.galvatra.TheMasterPK;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

public class Express extends Form implements Runnable {
    /**
     * Points at the live screen. run clears it to null, and $define assigns this only after run
     * has finished, whether or not run threw.
     */
    public static Express Express;
    /**
     * Zero-argument procedures that every constructor call creates, so a new instance replaces the
     * ones an earlier instance made. ExpressFrame.apply0 maps selectors 15, 17, 20 and 21 to
     * nullValueInit, initFormProperties, initWebViewer1InRepl and initWebViewer1.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formInitThunk = null;
    static ModuleMethod webViewerReplInitThunk = null;
    static ModuleMethod webViewerInitThunk = null;
    static final SimpleSymbol symLookupHandler;
    static final SimpleSymbol symDispatchEvent;
    static final SimpleSymbol symSendError;
    static final SimpleSymbol symAddToFormDoAfterCreation;
    static final SimpleSymbol symAddToGlobalVars;
    static final SimpleSymbol symAddToComponents;
    static final SimpleSymbol symAddToEvents;
    static final SimpleSymbol symAddToGlobalVarEnvironment;
    static final SimpleSymbol symIsBoundInFormEnvironment;
    static final SimpleSymbol symLookupInFormEnvironment;
    static final SimpleSymbol symAddToFormEnvironment;
    static final SimpleSymbol symAndroidLogForm;
    static final FString webViewerTypeName;
    static final SimpleSymbol symZoomDisplay;
    static final SimpleSymbol symPromptforPermission;
    static final SimpleSymbol symIgnoreSslErrors;
    static final SimpleSymbol symHomeUrl;
    static final SimpleSymbol symWidth;
    static final SimpleSymbol symNumber;
    static final IntNum fillParentLength;
    static final SimpleSymbol symHeight;
    static final SimpleSymbol symWebViewer1;
    static final FString webViewerReplTypeName;
    static final SimpleSymbol symInitialize;
    static final SimpleSymbol symExpressInitialize;
    static final SimpleSymbol symBackPressed;
    static final SimpleSymbol symExpressBackPressed;
    static final SimpleSymbol symText;
    /**
     * One-element argument-type list holding the text symbol. Express$BackPressed passes it with
     * the screen name, so that argument is coerced as text.
     */
    static final PairWithPosition openScreenArgTypes;
    static final SimpleSymbol symTitleVisible;
    static final SimpleSymbol symTitle;
    static final SimpleSymbol symSizing;
    static final SimpleSymbol symAppName;
    static final SimpleSymbol symBoolean;
    static final SimpleSymbol symActionBar;
    static final SimpleSymbol symTheNullValue;
    static final SimpleSymbol symGetMessage;
    static final SimpleSymbol symExpress;
    public Boolean $Stdebug$Mnform$St;
    public WebViewer Web_Viewer1;
    /**
     * The four queue fields are built by prepending, so they hold entries newest first. $define
     * reverses the global-variable, after-creation and component queues before use, but registers
     * events in the stored order.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form, its components and its event handlers. run replaces this
     * environment each time, so anything bound earlier is dropped.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Express$BackPressed;
    public final ModuleMethod Express$Initialize;

    static {
        try {
            // readResolve returns the interned symbol, so these match the symbols that
            // string->symbol yields later in dispatchEvent and lookupHandler when they look up
            // keys in form$Mnenvironment.
            symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            webViewerTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
            symZoomDisplay = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
            symPromptforPermission = (SimpleSymbol) new SimpleSymbol("PromptforPermission").readResolve();
            symIgnoreSslErrors = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
            symHomeUrl = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
            symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            symNumber = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            fillParentLength = IntNum.make(-2);
            symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            symWebViewer1 = (SimpleSymbol) new SimpleSymbol("Web_Viewer1").readResolve();
            webViewerReplTypeName = new FString("com.google.appinventor.components.runtime.WebViewer");
            symInitialize = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            symExpressInitialize = (SimpleSymbol) new SimpleSymbol("Express$Initialize").readResolve();
            symBackPressed = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            symExpressBackPressed = (SimpleSymbol) new SimpleSymbol("Express$BackPressed").readResolve();
            symText = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            openScreenArgTypes = PairWithPosition.make(symText, LList.Empty,
                    "/tmp/1536833596740_0.013965558518319265-0/youngandroidproject/../src/com/appmaker/TheMasterPK/Express.yail",
                    73896);
            symTitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            symBoolean = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            symActionBar = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            symExpress = (SimpleSymbol) new SimpleSymbol("Express").readResolve();
        } catch (Throwable ex) {
            // Any failure in symbol setup is rethrown unchecked.
            throw rethrow(ex);
        }
    }

    /**
     * Records this screen's setup and branches at each step on the runtime's REPL flag. When the
     * flag is not FALSE, the setting is applied or registered at once; otherwise it is queued in
     * the list fields for $define. The environments and queues are reset first because every later
     * add writes into them. REPL-side results are written to ctx.consumer, which run() swaps for a
     * discarding consumer.
     */
    public final void run(CallContext ctx) throws Throwable {
        Consumer result = ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        form$Mnenvironment = Environment.make(misc.symbol$To$String(symExpress));
        FString string = strings.stringAppend(misc.symbol$To$String(symExpress), "-global-vars");
        // Example: the form symbol Express gives the string Express, and appending -global-vars
        // names this environment Express-global-vars.
        global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        Express = null;
        form$Mnname$Mnsymbol = symExpress;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL branch applies the same five form properties as initFormProperties, but
            // immediately; only the last result is written out.
            runtime.setAndCoerceProperty$Ex(symExpress, symActionBar, Boolean.TRUE, symBoolean);
            runtime.setAndCoerceProperty$Ex(symExpress, symAppName, "TheMasterPAK", symText);
            runtime.setAndCoerceProperty$Ex(symExpress, symSizing, "Responsive", symText);
            runtime.setAndCoerceProperty$Ex(symExpress, symTitle, "Express", symText);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symExpress, symTitleVisible, Boolean.FALSE, symBoolean), result);
        } else {
            // The property thunk is wrapped in a promise, so it runs only when $define forces the
            // after-creation queue, after events and globals are set up.
            addToFormDoAfterCreation(new Promise(formInitThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The handler is stored under the symbol Express$BackPressed. lookupHandler must build
            // this same name from component Express and event BackPressed, or the lookup falls
            // back to FALSE.
            runtime.addToCurrentFormEnvironment(symExpressBackPressed, Express$BackPressed);
        } else {
            addToFormEnvironment(symExpressBackPressed, Express$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Outside the REPL the pair (Express . BackPressed) is only queued; $define registers
            // it with the dispatcher after the form is bound.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Express", "BackPressed");
        } else {
            addToEvents(symExpress, symBackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symExpressInitialize, Express$Initialize);
        } else {
            addToFormEnvironment(symExpressInitialize, Express$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Express", "Initialize");
        } else {
            addToEvents(symExpress, symInitialize);
        }
        // Stays null until $define constructs the viewer and stores it by reflection in the field
        // whose name matches the symbol Web_Viewer1, so the field name and the symbol must agree.
        Web_Viewer1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symExpress, webViewerReplTypeName, symWebViewer1, webViewerReplInitThunk), result);
        } else {
            // The queued descriptor is the list (container, type name, component name, init
            // thunk), and $define reads its parts by position.
            addToComponents(symExpress, webViewerTypeName, symWebViewer1, webViewerInitThunk);
        }
        runtime.initRuntime();
    }

    /**
     * Deferred form of the REPL property block. $define forces it from the after-creation queue,
     * and it returns the result of the final TitleVisible assignment.
     */
    static Object initFormProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symExpress, symActionBar, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symExpress, symAppName, "TheMasterPAK", symText);
        runtime.setAndCoerceProperty$Ex(symExpress, symSizing, "Responsive", symText);
        runtime.setAndCoerceProperty$Ex(symExpress, symTitle, "Express", symText);
        return runtime.setAndCoerceProperty$Ex(symExpress, symTitleVisible, Boolean.FALSE, symBoolean);
    }

    /**
     * Bound as the BackPressed handler. setThisForm comes first so the screen primitives act on
     * this form; then the current screen is closed and the screen named Urdu is opened, with
     * openScreenArgTypes coercing that name as text.
     */
    public Object Express$BackPressed() throws Throwable {
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Urdu"), openScreenArgTypes,
                "open another screen");
    }

    /**
     * Bound as the Initialize handler. After setThisForm it only looks up the global
     * *the-null-value*, falls back to the runtime's null value, and returns the result.
     */
    public Object Express$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.lookupGlobalVarInCurrentFormEnvironment(symTheNullValue, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /**
     * Init thunk for Web_Viewer1 in the REPL. Its settings match initWebViewer1, and it returns
     * the result of the last setter.
     */
    static Object initWebViewer1InRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symHeight, fillParentLength, symNumber);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symWidth, fillParentLength, symNumber);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symHomeUrl, "https://www.express.com.pk/", symText);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symIgnoreSslErrors, Boolean.FALSE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symPromptforPermission, Boolean.FALSE, symBoolean);
        return runtime.setAndCoerceProperty$Ex(symWebViewer1, symZoomDisplay, Boolean.FALSE, symBoolean);
    }

    /**
     * Init thunk queued for Web_Viewer1 outside the REPL. $define calls it only after every
     * component is constructed and bound, because the setters find the viewer by its symbol.
     */
    static Object initWebViewer1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symHeight, fillParentLength, symNumber);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symWidth, fillParentLength, symNumber);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symHomeUrl, "https://www.express.com.pk/", symText);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symIgnoreSslErrors, Boolean.FALSE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symWebViewer1, symPromptforPermission, Boolean.FALSE, symBoolean);
        return runtime.setAndCoerceProperty$Ex(symWebViewer1, symZoomDisplay, Boolean.FALSE, symBoolean);
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Logs the binding, then puts it in the form environment; a later put for the same symbol
     * rebinds it. If run has not yet created the environment, this throws NullPointerException.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns the default both when the environment is null and when the symbol is unbound, so
     * callers cannot tell a missing binding from one that holds the default value.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * lookupHandler and dispatchEvent use this form, so an unbound name yields Boolean.FALSE
     * rather than null.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Prepends a (component . event) pair. Example: run adds BackPressed and then Initialize,
     * giving ((Express . Initialize) (Express . BackPressed)); $define walks this list unreversed,
     * so Initialize is registered first.
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element descriptor. $define reverses the queue, so components are created in
     * the order they were added, and a container queued earlier is bound before its children look
     * it up.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends a (variable thunk) list. $define calls each thunk, oldest first, and binds the
     * variable to the result.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or promise. $define reverses the queue and forces each entry, so they run
     * in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage on the exception through Kawa's named-part lookup and shows a runtime alert
     * with that message. The alert title is the error type for a YailRuntimeError and Runtime
     * Error otherwise, and the button reads End Application. Anything thrown while doing this is
     * rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes an event only if the registered name is bound, and bound to the very object that
     * fired it; a name bound to another object returns false without unregistering. Handler
     * exceptions are logged, printed and shown through processException, and handled stays false.
     * Example: Web_Viewer1 firing an event with an empty args array gets its handler applied to
     * the empty list.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = false;
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        if (isBoundInFormEnvironment(registeredObject)) {
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // The name is no longer bound in this form, so the delegation for this component and
            // event is removed.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Converts both names to strings (null stays null), builds the full event name with
     * EventDispatcher, and looks up that symbol. The result is FALSE when no handler is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen after run has queued its work, and the order matters. The form is bound
     * under Express before components are made, so they can find it as their container. Every
     * component is constructed and bound before any init thunk runs, and Initialize is called only
     * after all init thunks. An Exception from run is reported and construction continues; a
     * YailRuntimeError in the later steps is reported and stops them; other throwables are
     * rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Express = this;
            addToFormEnvironment(symExpress, this);
            Pair pair;
            // Each list walk casts the cell to Pair and turns a failed cast into Kawa's WrongType
            // error.
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = pair.getCdr()) {
                try {
                    pair = (Pair) o;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object event$Mninfo = pair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String s = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, s, eventName == null ? null : eventName.toString());
            }
            try {
                // The null-value global is queued here, after run. After reversal it is created
                // after any variables that run queued, and nullValueInit makes its value null.
                addToGlobalVars(symTheNullValue, nullValueThunk);
                LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair pair1;
                for (Object o = var$Mnval$Mnpairs; o != LList.Empty; o = pair1.getCdr()) {
                    try {
                        pair1 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object var$Mnval = pair1.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair pair2;
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = pair2.getCdr()) {
                    try {
                        pair2 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    // Forces each deferred entry in the order added. Here that is the promise for
                    // formInitThunk, which sets the form properties.
                    misc.force(pair2.getCar());
                }
                LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair pair3;
                for (Object o = component$Mndescriptors; o != LList.Empty; o = pair3.getCdr()) {
                    try {
                        pair3 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = pair3.getCar();
                    // Descriptor parts by position: car is the container, cadr the type name,
                    // caddr the component name and cadddr the init thunk.
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol symbol;
                    try {
                        symbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // For Web_Viewer1 the container symbol is Express, which resolves to this form
                    // as bound above. An unbound container comes back as FALSE.
                    Object component$Mncontainer = lookupInFormEnvironment(symbol);
                    // Invoke.make constructs an instance of the class named by the type string and
                    // passes the container to its constructor; here it builds a WebViewer with
                    // this form.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the object in the field named by the component symbol, which is what
                    // makes Web_Viewer1 non-null.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol symbol1;
                    try {
                        symbol1 = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding the same object under its name is what lets dispatchEvent's identity
                    // check accept events from it.
                    addToFormEnvironment(symbol1, component$Mnobject);
                }
                Pair pair4;
                // Second pass over the same descriptors. Init thunks run only now, so each one can
                // reach any component; an init entry of FALSE is skipped.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = pair4.getCdr()) {
                    try {
                        pair4 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = pair4.getCar();
                    lists.caddr.apply1(component$Mninfo);
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair pair5;
                // Third pass: reads each component back from its field and calls its Initialize
                // after all properties are set.
                for (Object o = component$Mndescriptors; o != LList.Empty; o = pair5.getCdr()) {
                    try {
                        pair5 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = pair5.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    lists.cadddr.apply1(component$Mninfo);
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Concatenates the names of the given symbols into one symbol. The names are collected in
     * reverse, and reverseInPlace restores their order before string-append. Example: Web_Viewer1
     * and Height give Web_Viewer1Height. A non-symbol argument raises WrongType.
     */
    public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
        LList list = LList.Empty;
        Object arg0 = LList.makeList(argsArray, 0);
        while (arg0 != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) arg0;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, arg0);
            }
            arg0 = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            list = Pair.make(misc.symbol$To$String(symbol), list);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Value thunk for *the-null-value*; $define runs it and binds that global to null.
     */
    static Object nullValueInit() {
        return null;
    }

    /**
     * Registers the module, links a new ExpressFrame back to this instance, and creates the
     * procedure objects. Each selector number passed here must match a case in ExpressFrame's
     * match and apply switches, so changing one means changing the other.
     */
    public Express() {
        ModuleInfo.register(this);
        ExpressFrame frame = new ExpressFrame();
        frame.form = this;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, symAndroidLogForm, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, symAddToFormEnvironment, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symLookupInFormEnvironment, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symIsBoundInFormEnvironment, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, symAddToGlobalVarEnvironment, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, symAddToEvents, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, symAddToComponents, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, symAddToGlobalVars, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, symAddToFormDoAfterCreation, 4097);
        send$Mnerror = new ModuleMethod(frame, 11, symSendError, 4097);
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 13, symDispatchEvent, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 14, symLookupHandler, 8194);
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime7307242115530867555.scm:553");
        $define = new ModuleMethod(frame, 16, "$define", 0);
        formInitThunk = new ModuleMethod(frame, 17, null, 0);
        Express$BackPressed = new ModuleMethod(frame, 18, symExpressBackPressed, 0);
        Express$Initialize = new ModuleMethod(frame, 19, symExpressInitialize, 0);
        webViewerReplInitThunk = new ModuleMethod(frame, 20, null, 0);
        webViewerInitThunk = new ModuleMethod(frame, 21, null, 0);
    }

    /**
     * Runs the setup with its output discarded. The caller's consumer is saved and swapped for
     * VoidConsumer, and any throwable is caught instead of escaping. runCleanup receives both, so
     * the consumer swap is undone even on failure.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable th) {
            error = th;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    /**
     * The unchecked cast to an erased type parameter lets a checked throwable escape without being
     * declared. The RuntimeException return type lets callers write throw rethrow(x), so control
     * flow visibly ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
