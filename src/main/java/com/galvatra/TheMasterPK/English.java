/*
 * Builds one App Inventor screen: a vertical scroll list of labels and rows, where each button
 * closes the screen and asks to open another screen named by a fixed string, and the Back key goes
 * to Screen1. The constructor makes ModuleMethod objects that all dispatch through one
 * English$frame by selector number. run(CallContext) then either applies property settings,
 * handlers and components at once when the runtime is a REPL, or queues them in the form's lists.
 * $define() calls run() and drains those queues in a fixed order: events, global variables,
 * after-creation promises, component creation, property thunks, component initialization. At event
 * time dispatchEvent finds a handler in the form environment under its full event name and applies
 * it, sending failures to processException.
 */
package com.galvatra.TheMasterPK;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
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

/**
 * The English screen: a scrolling list of buttons, one a newspaper, each opening that paper's
 * screen. Set up in two phases as Express is: run() applies settings at once (REPL) or queues
 * them, and $define() builds everything from the queues. Procedures dispatch through
 * English$frame by selector number.
 */
public class English extends Form implements Runnable {
    /** Set to this form in $define() after run() returns. */
    public static English English;
    /**
     * Static but assigned in the constructor, as in Express. componentThunks holds each
     * component's REPL thunk at its selector and the queued thunk at the next one.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Wrapped in a Promise by run() outside the REPL; $define() forces it after globals are bound
     * and before any component exists, so the screen's own properties are set first.
     */
    static ModuleMethod formInitThunk = null;
    /**
     * Sized 131 so index 130, the highest selector the constructor fills, fits; indexes 0 to 18
     * stay null. A component added past 130 needs both a larger array and a longer fill loop in
     * the constructor.
     */
    static final ModuleMethod[] componentThunks = new ModuleMethod[131];
    /**
     * Full class names for the components; $define() hands each to Invoke.make with the container
     * as argument, so each must name a class that can be built from its container alone.
     */
    static final FString verticalScrollArrangementTypeName = new FString("com.google.appinventor.components.runtime.VerticalScrollArrangement");
    static final FString horizontalArrangementTypeName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
    static final FString labelTypeName = new FString("com.google.appinventor.components.runtime.Label");
    static final FString buttonTypeName = new FString("com.google.appinventor.components.runtime.Button");
    /**
     * The value -2, coerced as a number, is set as the Width of every row and as both Width and
     * Height of the scroll arrangement.
     */
    static final IntNum fillParentLength = IntNum.make(-2);
    /**
     * The value 10 is the Height of each spacer label between rows and the Width of each leading
     * label inside a row.
     */
    static final IntNum tenPixels = IntNum.make(10);
    /** One text entry: the screen name passed to open-another-screen. */
    static final Pair openScreenArgTypes = LList.list1(symbol("text"));
    /**
     * Built through symbol(), so these compare by identity with symbols the runtime makes from the
     * same names. Each component symbol must spell its public field name exactly, because SlotSet
     * and SlotGet reach the field by that name.
     */
    static final SimpleSymbol symEnglish = symbol("English");
    static final SimpleSymbol symTextProperty = symbol("Text");
    static final SimpleSymbol symWidth = symbol("Width");
    static final SimpleSymbol symHeight = symbol("Height");
    static final SimpleSymbol symNumber = symbol("number");
    static final SimpleSymbol symText = symbol("text");
    static final SimpleSymbol symBoolean = symbol("boolean");
    /**
     * Names of the screen properties set by initFormProperties and by the REPL branch of run().
     */
    static final SimpleSymbol symActionBar = symbol("ActionBar");
    static final SimpleSymbol symAppName = symbol("AppName");
    static final SimpleSymbol symSizing = symbol("Sizing");
    static final SimpleSymbol symTitle = symbol("Title");
    static final SimpleSymbol symTitleVisible = symbol("TitleVisible");
    /**
     * The two event names this screen handles: Click on the buttons and BackPressed on the form.
     */
    static final SimpleSymbol symClick = symbol("Click");
    static final SimpleSymbol symBackPressed = symbol("BackPressed");
    static final SimpleSymbol symGetMessage = symbol("getMessage");
    /**
     * Queued as a global variable in $define() just before the global-variable queue is drained.
     */
    static final SimpleSymbol symTheNullValue = symbol("*the-null-value*");
    /**
     * One symbol per component, in the order run() adds them; the same names key the form
     * environment.
     */
    static final SimpleSymbol symVerticalScrollArrangement1 = symbol("VerticalScrollArrangement1");
    static final SimpleSymbol symLabel1 = symbol("Label1");
    static final SimpleSymbol symLabel2 = symbol("Label2");
    static final SimpleSymbol symHorizontalArrangement1 = symbol("HorizontalArrangement1");
    static final SimpleSymbol symLabel3 = symbol("Label3");
    static final SimpleSymbol symPTVbtn = symbol("PTVbtn");
    static final SimpleSymbol symLabel4 = symbol("Label4");
    static final SimpleSymbol symHorizontalArrangement2 = symbol("HorizontalArrangement2");
    static final SimpleSymbol symLabel5 = symbol("Label5");
    static final SimpleSymbol symAsianCorrespondentbtn = symbol("AsianCorrespondentbtn");
    static final SimpleSymbol symHorizontalArrangement3 = symbol("HorizontalArrangement3");
    static final SimpleSymbol symDawnbtn = symbol("Dawnbtn");
    static final SimpleSymbol symHorizontalArrangement4 = symbol("HorizontalArrangement4");
    static final SimpleSymbol symDailyTimesbtn = symbol("DailyTimesbtn");
    static final SimpleSymbol symLabel6 = symbol("Label6");
    static final SimpleSymbol symHorizontalArrangement5 = symbol("HorizontalArrangement5");
    static final SimpleSymbol symLahoreTimesbtn = symbol("LahoreTimesbtn");
    static final SimpleSymbol symLabel7 = symbol("Label7");
    static final SimpleSymbol symHorizontalArrangement6 = symbol("HorizontalArrangement6");
    static final SimpleSymbol symNation = symbol("Nation");
    static final SimpleSymbol symLabel8 = symbol("Label8");
    static final SimpleSymbol symHorizontalArrangement7 = symbol("HorizontalArrangement7");
    static final SimpleSymbol symLabel9 = symbol("Label9");
    static final SimpleSymbol symNewsPakistan = symbol("NewsPakistan");
    static final SimpleSymbol symHorizontalArrangement8 = symbol("HorizontalArrangement8");
    static final SimpleSymbol symDailymailbtn = symbol("Dailymailbtn");
    static final SimpleSymbol symHorizontalArrangement9 = symbol("HorizontalArrangement9");
    static final SimpleSymbol symTribunebtn = symbol("Tribunebtn");
    static final SimpleSymbol symLabel10 = symbol("Label10");
    static final SimpleSymbol symHorizontalArrangement10 = symbol("HorizontalArrangement10");
    static final SimpleSymbol symLabel11 = symbol("Label11");
    static final SimpleSymbol symFridaytimesbtn = symbol("Fridaytimesbtn");
    static final SimpleSymbol symHorizontalArrangement11 = symbol("HorizontalArrangement11");
    static final SimpleSymbol symOnlinebtn = symbol("Onlinebtn");
    static final SimpleSymbol symHorizontalArrangement12 = symbol("HorizontalArrangement12");
    static final SimpleSymbol symEconomistbtn = symbol("Economistbtn");
    static final SimpleSymbol symLabel12 = symbol("Label12");
    static final SimpleSymbol symHorizontalArrangement13 = symbol("HorizontalArrangement13");
    static final SimpleSymbol symChristianpostbtn = symbol("Christianpostbtn");
    static final SimpleSymbol symHorizontalArrangement14 = symbol("HorizontalArrangement14");
    static final SimpleSymbol symPakistantodaybtn = symbol("Pakistantodaybtn");
    static final SimpleSymbol symLabel13 = symbol("Label13");
    static final SimpleSymbol symHorizontalArrangement15 = symbol("HorizontalArrangement15");
    static final SimpleSymbol symLabel14 = symbol("Label14");
    static final SimpleSymbol symLabel15 = symbol("Label15");
    static final SimpleSymbol symLabel16 = symbol("Label16");
    static final SimpleSymbol symHorizontalArrangement16 = symbol("HorizontalArrangement16");
    static final SimpleSymbol symLabel17 = symbol("Label17");
    static final SimpleSymbol symLabel18 = symbol("Label18");
    public Boolean $Stdebug$Mnform$St;
    /**
     * One public field per component, named exactly as its symbol: addComponent nulls it by name,
     * $define() stores the created object in it by name and later reads it back for
     * callInitialize.
     */
    public VerticalScrollArrangement VerticalScrollArrangement1;
    public Label Label1;
    public Label Label2;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label3;
    public Button PTVbtn;
    public Label Label4;
    public HorizontalArrangement HorizontalArrangement2;
    public Label Label5;
    public Button AsianCorrespondentbtn;
    public HorizontalArrangement HorizontalArrangement3;
    public Button Dawnbtn;
    public HorizontalArrangement HorizontalArrangement4;
    public Button DailyTimesbtn;
    public Label Label6;
    public HorizontalArrangement HorizontalArrangement5;
    public Button LahoreTimesbtn;
    public Label Label7;
    public HorizontalArrangement HorizontalArrangement6;
    public Button Nation;
    public Label Label8;
    public HorizontalArrangement HorizontalArrangement7;
    public Label Label9;
    public Button NewsPakistan;
    public HorizontalArrangement HorizontalArrangement8;
    public Button Dailymailbtn;
    public HorizontalArrangement HorizontalArrangement9;
    public Button Tribunebtn;
    public Label Label10;
    public HorizontalArrangement HorizontalArrangement10;
    public Label Label11;
    public Button Fridaytimesbtn;
    public HorizontalArrangement HorizontalArrangement11;
    public Button Onlinebtn;
    public HorizontalArrangement HorizontalArrangement12;
    public Button Economistbtn;
    public Label Label12;
    public HorizontalArrangement HorizontalArrangement13;
    public Button Christianpostbtn;
    public HorizontalArrangement HorizontalArrangement14;
    public Button Pakistantodaybtn;
    public Label Label13;
    public HorizontalArrangement HorizontalArrangement15;
    public Label Label14;
    public Label Label15;
    public Label Label16;
    public HorizontalArrangement HorizontalArrangement16;
    public Label Label17;
    public Label Label18;
    /**
     * Work queues filled by the add-to methods with cons, so each holds its newest entry first;
     * $define() reverses them where order matters.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, handler names and the form's own name to objects; made fresh by each
     * run() call and read by dispatchEvent.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment for global variables, named after the form with a -global-vars suffix.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for the helper methods, each carrying the selector English$frame uses to
     * choose what to run; numbers 1 to 18 sit below the component thunk range.
     */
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
    /**
     * Event handlers bound by addEventHandler under their full event names. Each Click selector is
     * the number right after its button's thunk pair, so the first button, made with 29 and 30,
     * gets 31.
     */
    public final ModuleMethod English$BackPressed;
    public final ModuleMethod PTVbtn$Click;
    public final ModuleMethod AsianCorrespondentbtn$Click;
    public final ModuleMethod Dawnbtn$Click;
    public final ModuleMethod DailyTimesbtn$Click;
    public final ModuleMethod LahoreTimesbtn$Click;
    public final ModuleMethod Nation$Click;
    public final ModuleMethod NewsPakistan$Click;
    public final ModuleMethod Dailymailbtn$Click;
    public final ModuleMethod Tribunebtn$Click;
    public final ModuleMethod Fridaytimesbtn$Click;
    public final ModuleMethod Onlinebtn$Click;
    public final ModuleMethod Economistbtn$Click;
    public final ModuleMethod Christianpostbtn$Click;
    public final ModuleMethod Pakistantodaybtn$Click;

    /** The one interned symbol of that name, so symbols compare by identity. */
    private static SimpleSymbol symbol(String name) {
        // readResolve swaps the new symbol for the table's instance of that name; the cast holds
        // because that instance is a SimpleSymbol.
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    /**
     * Outside the REPL nothing is applied yet: property settings, handlers, events and components
     * are queued for $define(). Inside the REPL each is applied to the current form right away.
     */
    public final void run(CallContext ctx) throws Throwable {
        // REPL results are written here; when reached through run() this is a VoidConsumer, so
        // those values are dropped.
        Consumer result = ctx.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named after the form symbol, so its name is English.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(symEnglish));
        // For this form the name becomes English-global-vars; the null check only guards the
        // conversion to String.
        FString string = strings.stringAppend(misc.symbol$To$String(symEnglish), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        English = null;
        form$Mnname$Mnsymbol = symEnglish;
        // All four queues restart empty on every run, so nothing queued by an earlier run is
        // replayed by $define().
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // Any flag value other than Boolean.FALSE, null included, takes the REPL branch.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symEnglish, symActionBar, Boolean.TRUE, symBoolean);
            runtime.setAndCoerceProperty$Ex(symEnglish, symAppName, "TheMasterPAK", symText);
            runtime.setAndCoerceProperty$Ex(symEnglish, symSizing, "Responsive", symText);
            runtime.setAndCoerceProperty$Ex(symEnglish, symTitle, "English", symText);
            // Only the result of the last setting, TitleVisible, is written to the consumer.
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symEnglish, symTitleVisible, Boolean.FALSE, symBoolean), result);
        } else {
            // Deferred as a Promise so the settings run once, when $define() forces the
            // after-creation queue.
            addToFormDoAfterCreation(new Promise(formInitThunk));
        }
        // dispatchEvent will find the name English bound, because $define() binds the form under
        // that name before registering events.
        addEventHandler(symEnglish, symBackPressed, English$BackPressed);
        // Each call passes the REPL selector and the queued thunk is the next number: here 19 runs
        // now in the REPL, or 20 is queued. A container must be added before anything placed in
        // it, since $define() creates components in this order and looks each container up by
        // name.
        addComponent(result, symEnglish, verticalScrollArrangementTypeName, symVerticalScrollArrangement1, 19);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel1, 21);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel2, 23);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement1, 25);
        addComponent(result, symHorizontalArrangement1, labelTypeName, symLabel3, 27);
        addComponent(result, symHorizontalArrangement1, buttonTypeName, symPTVbtn, 29);
        // Handlers follow their buttons; the selector after each button's pair, here 31 after 29
        // and 30, belongs to the Click procedure.
        addEventHandler(symPTVbtn, symClick, PTVbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel4, 32);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement2, 34);
        addComponent(result, symHorizontalArrangement2, labelTypeName, symLabel5, 36);
        addComponent(result, symHorizontalArrangement2, buttonTypeName, symAsianCorrespondentbtn, 38);
        addEventHandler(symAsianCorrespondentbtn, symClick, AsianCorrespondentbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement3, 41);
        addComponent(result, symHorizontalArrangement3, buttonTypeName, symDawnbtn, 43);
        addEventHandler(symDawnbtn, symClick, Dawnbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement4, 46);
        addComponent(result, symHorizontalArrangement4, buttonTypeName, symDailyTimesbtn, 48);
        addEventHandler(symDailyTimesbtn, symClick, DailyTimesbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel6, 51);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement5, 53);
        addComponent(result, symHorizontalArrangement5, buttonTypeName, symLahoreTimesbtn, 55);
        addEventHandler(symLahoreTimesbtn, symClick, LahoreTimesbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel7, 58);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement6, 60);
        addComponent(result, symHorizontalArrangement6, buttonTypeName, symNation, 62);
        addEventHandler(symNation, symClick, Nation$Click);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel8, 65);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement7, 67);
        addComponent(result, symHorizontalArrangement7, labelTypeName, symLabel9, 69);
        addComponent(result, symHorizontalArrangement7, buttonTypeName, symNewsPakistan, 71);
        addEventHandler(symNewsPakistan, symClick, NewsPakistan$Click);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement8, 74);
        addComponent(result, symHorizontalArrangement8, buttonTypeName, symDailymailbtn, 76);
        addEventHandler(symDailymailbtn, symClick, Dailymailbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement9, 79);
        addComponent(result, symHorizontalArrangement9, buttonTypeName, symTribunebtn, 81);
        addEventHandler(symTribunebtn, symClick, Tribunebtn$Click);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel10, 84);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement10, 86);
        addComponent(result, symHorizontalArrangement10, labelTypeName, symLabel11, 88);
        addComponent(result, symHorizontalArrangement10, buttonTypeName, symFridaytimesbtn, 90);
        addEventHandler(symFridaytimesbtn, symClick, Fridaytimesbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement11, 93);
        addComponent(result, symHorizontalArrangement11, buttonTypeName, symOnlinebtn, 95);
        addEventHandler(symOnlinebtn, symClick, Onlinebtn$Click);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement12, 98);
        addComponent(result, symHorizontalArrangement12, buttonTypeName, symEconomistbtn, 100);
        addEventHandler(symEconomistbtn, symClick, Economistbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel12, 103);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement13, 105);
        addComponent(result, symHorizontalArrangement13, buttonTypeName, symChristianpostbtn, 107);
        addEventHandler(symChristianpostbtn, symClick, Christianpostbtn$Click);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement14, 110);
        addComponent(result, symHorizontalArrangement14, buttonTypeName, symPakistantodaybtn, 112);
        addEventHandler(symPakistantodaybtn, symClick, Pakistantodaybtn$Click);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel13, 115);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement15, 117);
        addComponent(result, symHorizontalArrangement15, labelTypeName, symLabel14, 119);
        addComponent(result, symHorizontalArrangement15, labelTypeName, symLabel15, 121);
        addComponent(result, symVerticalScrollArrangement1, labelTypeName, symLabel16, 123);
        addComponent(result, symVerticalScrollArrangement1, horizontalArrangementTypeName, symHorizontalArrangement16, 125);
        addComponent(result, symHorizontalArrangement16, labelTypeName, symLabel17, 127);
        addComponent(result, symHorizontalArrangement16, labelTypeName, symLabel18, 129);
        // Called last, once every setting, handler and component has been applied or queued.
        runtime.initRuntime();
    }

    /** Binds the handler under its full event name and registers its event, at once in the REPL or queued. */
    private void addEventHandler(Symbol component, Symbol event, ModuleMethod handler) throws Throwable {
        // Both names are turned into plain strings, which the full event name and the delegation
        // calls need.
        String componentName = misc.symbol$To$String(component);
        String eventName = misc.symbol$To$String(event);
        // lookupHandler rebuilds this same name in dispatchEvent, so both sides must go through
        // EventDispatcher.makeFullEventName.
        SimpleSymbol handlerName = misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName, eventName));
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(handlerName, handler);
            // In the REPL the runtime's current form, not this instance, receives the delegation.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, componentName, eventName);
        } else {
            addToFormEnvironment(handlerName, handler);
            // Outside the REPL the pair is queued, and $define() registers it with this form after
            // run() returns.
            addToEvents(component, event);
        }
    }

    /**
     * Clears the component's field, then creates the component at once in the REPL with the thunk
     * at replSelector, or queues it with the thunk at the selector after.
     */
    private void addComponent(Consumer result, Symbol container, FString type, Symbol name, int replSelector)
            throws Throwable {
        // Nulling the field first leaves no object from an earlier run in it; SlotSet finds the
        // field by the symbol's name, so the symbol must name a public field of this class.
        SlotSet.set$Mnfield$Ex.apply3(this, name, null);
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL path hands the runtime the thunk at replSelector, so the component is built
            // and configured now.
            Values.writeValues(runtime.addComponentWithinRepl(container, type, name, componentThunks[replSelector]), result);
        } else {
            // The queued descriptor is a four-element list of container, type, name and thunk,
            // which $define() reads back with car, cadr, caddr and cadddr.
            addToComponents(container, type, name, componentThunks[replSelector + 1]);
        }
    }

    /** The value of *the-null-value*. */
    static Object nullValueInit() {
        return null;
    }

    /** Screen property values; must stay in step with the REPL branch in run(). */
    static Object initFormProperties() throws Throwable {
        // Each value is coerced to the type its symbol names; the screen itself is addressed by
        // symEnglish, which $define() binds to this form.
        runtime.setAndCoerceProperty$Ex(symEnglish, symActionBar, Boolean.TRUE, symBoolean);
        runtime.setAndCoerceProperty$Ex(symEnglish, symAppName, "TheMasterPAK", symText);
        runtime.setAndCoerceProperty$Ex(symEnglish, symSizing, "Responsive", symText);
        runtime.setAndCoerceProperty$Ex(symEnglish, symTitle, "English", symText);
        return runtime.setAndCoerceProperty$Ex(symEnglish, symTitleVisible, Boolean.FALSE, symBoolean);
    }

    /** Closes this screen before asking to open the main screen, Screen1. */
    public Object English$BackPressed() throws Throwable {
        // Makes this form the runtime's current form before either primitive runs.
        runtime.setThisForm();
        // close-screen takes no arguments, so both its argument list and its type list are empty.
        runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        // The single-element argument list lines up with openScreenArgTypes, one text entry.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), openScreenArgTypes,
                "open another screen");
    }

    /** A paper's button: closes this screen before asking to open that paper's screen. */
    private Object openPaper(String screen) throws Throwable {
        // Shared by every paper's Click handler; the screen string must equal the name of a screen
        // in the app.
        runtime.setThisForm();
        runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
        // Returns the result of open-another-screen, which dispatchEvent receives from
        // Scheme.apply and discards.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1(screen), openScreenArgTypes,
                "open another screen");
    }

    /**
     * Component thunks, in the order the components are made: each sets its component's
     * properties, the REPL one (the lower number) and the queued one with the same body.
     */
    static Object initVerticalScrollArrangement1InRepl() throws Throwable {
        // Height is set before Width; both take the value -2, making the scroll arrangement the
        // only component given both.
        runtime.setAndCoerceProperty$Ex(symVerticalScrollArrangement1, symHeight, fillParentLength, symNumber);
        return runtime.setAndCoerceProperty$Ex(symVerticalScrollArrangement1, symWidth, fillParentLength, symNumber);
    }

    static Object initVerticalScrollArrangement1() throws Throwable {
        // Delegates to the REPL body, so both paths apply the same property; every init pair below
        // works this way, so only the InRepl body needs editing.
        return initVerticalScrollArrangement1InRepl();
    }

    static Object initLabel1InRepl() throws Throwable {
        // Title text, the first child of the scroll arrangement, added with selectors 21 and 22.
        return runtime.setAndCoerceProperty$Ex(symLabel1, symTextProperty, "English Newspapers", symText);
    }

    static Object initLabel1() throws Throwable {
        return initLabel1InRepl();
    }

    static Object initLabel2InRepl() throws Throwable {
        // Label2 has only a Height of 10 and no text, so it serves as a gap between the title and
        // the first row.
        return runtime.setAndCoerceProperty$Ex(symLabel2, symHeight, tenPixels, symNumber);
    }

    static Object initLabel2() throws Throwable {
        return initLabel2InRepl();
    }

    static Object initHorizontalArrangement1InRepl() throws Throwable {
        // Rows get only a Width of -2 and no Height setting.
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement1, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement1() throws Throwable {
        return initHorizontalArrangement1InRepl();
    }

    static Object initLabel3InRepl() throws Throwable {
        // Label3 has only a Width of 10 and comes before the button in HorizontalArrangement1,
        // pushing the button 10 in from the row's edge.
        return runtime.setAndCoerceProperty$Ex(symLabel3, symWidth, tenPixels, symNumber);
    }

    static Object initLabel3() throws Throwable {
        return initLabel3InRepl();
    }

    static Object initPTVbtnInRepl() throws Throwable {
        // Only the caption is set here; what a tap does comes from the Click handler, not from
        // this property.
        return runtime.setAndCoerceProperty$Ex(symPTVbtn, symTextProperty, "PTV News", symText);
    }

    static Object initPTVbtn() throws Throwable {
        return initPTVbtnInRepl();
    }

    public Object PTVbtn$Click() throws Throwable {
        // The screen name passed here is separate from the caption set above, and the two need not
        // match.
        return openPaper("PTV");
    }

    static Object initLabel4InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symLabel4, symHeight, tenPixels, symNumber);
    }

    static Object initLabel4() throws Throwable {
        return initLabel4InRepl();
    }

    static Object initHorizontalArrangement2InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement2, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement2() throws Throwable {
        return initHorizontalArrangement2InRepl();
    }

    static Object initLabel5InRepl() throws Throwable {
        // Same 10-wide leading label as Label3, this time for the second row.
        return runtime.setAndCoerceProperty$Ex(symLabel5, symWidth, tenPixels, symNumber);
    }

    static Object initLabel5() throws Throwable {
        return initLabel5InRepl();
    }

    static Object initAsianCorrespondentbtnInRepl() throws Throwable {
        // Caption of the second row's button, added with selectors 38 and 39 and handled at 40.
        return runtime.setAndCoerceProperty$Ex(symAsianCorrespondentbtn, symTextProperty, "Asian Correspondent", symText);
    }

    static Object initAsianCorrespondentbtn() throws Throwable {
        return initAsianCorrespondentbtnInRepl();
    }

    public Object AsianCorrespondentbtn$Click() throws Throwable {
        return openPaper("AsianCorrespondent");
    }

    static Object initHorizontalArrangement3InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement3, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement3() throws Throwable {
        return initHorizontalArrangement3InRepl();
    }

    static Object initDawnbtnInRepl() throws Throwable {
        // This row has no leading label, so its button gets no 10-wide indent, unlike the rows
        // holding Label3, Label5, Label9 and Label11.
        return runtime.setAndCoerceProperty$Ex(symDawnbtn, symTextProperty, "Dawn", symText);
    }

    static Object initDawnbtn() throws Throwable {
        return initDawnbtnInRepl();
    }

    public Object Dawnbtn$Click() throws Throwable {
        return openPaper("Dawn");
    }

    static Object initHorizontalArrangement4InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement4, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement4() throws Throwable {
        return initHorizontalArrangement4InRepl();
    }

    static Object initDailyTimesbtnInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symDailyTimesbtn, symTextProperty, "Daily Times", symText);
    }

    static Object initDailyTimesbtn() throws Throwable {
        return initDailyTimesbtnInRepl();
    }

    public Object DailyTimesbtn$Click() throws Throwable {
        return openPaper("DailyTimes");
    }

    static Object initLabel6InRepl() throws Throwable {
        // Another height-only spacer, placed in the list before HorizontalArrangement5.
        return runtime.setAndCoerceProperty$Ex(symLabel6, symHeight, tenPixels, symNumber);
    }

    static Object initLabel6() throws Throwable {
        return initLabel6InRepl();
    }

    static Object initHorizontalArrangement5InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement5, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement5() throws Throwable {
        return initHorizontalArrangement5InRepl();
    }

    static Object initLahoreTimesbtnInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symLahoreTimesbtn, symTextProperty, "Lahore Times", symText);
    }

    static Object initLahoreTimesbtn() throws Throwable {
        return initLahoreTimesbtnInRepl();
    }

    public Object LahoreTimesbtn$Click() throws Throwable {
        return openPaper("LahoreTimes");
    }

    static Object initLabel7InRepl() throws Throwable {
        // Spacer before HorizontalArrangement6, again with a Height of 10 and no text.
        return runtime.setAndCoerceProperty$Ex(symLabel7, symHeight, tenPixels, symNumber);
    }

    static Object initLabel7() throws Throwable {
        return initLabel7InRepl();
    }

    static Object initHorizontalArrangement6InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement6, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement6() throws Throwable {
        return initHorizontalArrangement6InRepl();
    }

    static Object initNationInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symNation, symTextProperty, "The Nation", symText);
    }

    static Object initNation() throws Throwable {
        return initNationInRepl();
    }

    /**
     * The handler field, symbol and method all share this one spelling, which addEventHandler and
     * lookupHandler rely on.
     */
    public Object Nation$Click() throws Throwable {
        return openPaper("Nation");
    }

    static Object initLabel8InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symLabel8, symHeight, tenPixels, symNumber);
    }

    static Object initLabel8() throws Throwable {
        return initLabel8InRepl();
    }

    static Object initHorizontalArrangement7InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement7, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement7() throws Throwable {
        return initHorizontalArrangement7InRepl();
    }

    static Object initLabel9InRepl() throws Throwable {
        // Leading 10-wide label for HorizontalArrangement7, the third row with an indent.
        return runtime.setAndCoerceProperty$Ex(symLabel9, symWidth, tenPixels, symNumber);
    }

    static Object initLabel9() throws Throwable {
        return initLabel9InRepl();
    }

    static Object initNewsPakistanInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symNewsPakistan, symTextProperty, "News Pakistan", symText);
    }

    static Object initNewsPakistan() throws Throwable {
        return initNewsPakistanInRepl();
    }

    public Object NewsPakistan$Click() throws Throwable {
        return openPaper("NewsPakistan");
    }

    static Object initHorizontalArrangement8InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement8, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement8() throws Throwable {
        return initHorizontalArrangement8InRepl();
    }

    static Object initDailymailbtnInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symDailymailbtn, symTextProperty, "Daily Mail", symText);
    }

    static Object initDailymailbtn() throws Throwable {
        return initDailymailbtnInRepl();
    }

    /**
     * Each handler names its target screen on its own; the screen name here is not the button's
     * field name.
     */
    public Object Dailymailbtn$Click() throws Throwable {
        return openPaper("Dailymail");
    }

    static Object initHorizontalArrangement9InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement9, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement9() throws Throwable {
        return initHorizontalArrangement9InRepl();
    }

    static Object initTribunebtnInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symTribunebtn, symTextProperty, "Express Tribune", symText);
    }

    static Object initTribunebtn() throws Throwable {
        return initTribunebtnInRepl();
    }

    public Object Tribunebtn$Click() throws Throwable {
        return openPaper("Tribune");
    }

    static Object initLabel10InRepl() throws Throwable {
        // Spacer before the row group that begins with HorizontalArrangement10.
        return runtime.setAndCoerceProperty$Ex(symLabel10, symHeight, tenPixels, symNumber);
    }

    static Object initLabel10() throws Throwable {
        return initLabel10InRepl();
    }

    static Object initHorizontalArrangement10InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement10, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement10() throws Throwable {
        return initHorizontalArrangement10InRepl();
    }

    static Object initLabel11InRepl() throws Throwable {
        // Leading 10-wide label for HorizontalArrangement10, the last row with an indent before a
        // button.
        return runtime.setAndCoerceProperty$Ex(symLabel11, symWidth, tenPixels, symNumber);
    }

    static Object initLabel11() throws Throwable {
        return initLabel11InRepl();
    }

    static Object initFridaytimesbtnInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symFridaytimesbtn, symTextProperty, "The Friday Times", symText);
    }

    static Object initFridaytimesbtn() throws Throwable {
        return initFridaytimesbtnInRepl();
    }

    public Object Fridaytimesbtn$Click() throws Throwable {
        return openPaper("Fridaytimes");
    }

    static Object initHorizontalArrangement11InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement11, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement11() throws Throwable {
        return initHorizontalArrangement11InRepl();
    }

    static Object initOnlinebtnInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symOnlinebtn, symTextProperty, "Online", symText);
    }

    static Object initOnlinebtn() throws Throwable {
        return initOnlinebtnInRepl();
    }

    public Object Onlinebtn$Click() throws Throwable {
        return openPaper("Online");
    }

    static Object initHorizontalArrangement12InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement12, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement12() throws Throwable {
        return initHorizontalArrangement12InRepl();
    }

    static Object initEconomistbtnInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symEconomistbtn, symTextProperty, "The Economist", symText);
    }

    static Object initEconomistbtn() throws Throwable {
        return initEconomistbtnInRepl();
    }

    public Object Economistbtn$Click() throws Throwable {
        return openPaper("Economist");
    }

    static Object initLabel12InRepl() throws Throwable {
        // Spacer before HorizontalArrangement13, made with selectors 103 and 104.
        return runtime.setAndCoerceProperty$Ex(symLabel12, symHeight, tenPixels, symNumber);
    }

    static Object initLabel12() throws Throwable {
        return initLabel12InRepl();
    }

    static Object initHorizontalArrangement13InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement13, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement13() throws Throwable {
        return initHorizontalArrangement13InRepl();
    }

    static Object initChristianpostbtnInRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symChristianpostbtn, symTextProperty, "The Christian Post", symText);
    }

    static Object initChristianpostbtn() throws Throwable {
        return initChristianpostbtnInRepl();
    }

    public Object Christianpostbtn$Click() throws Throwable {
        return openPaper("Christianpost");
    }

    static Object initHorizontalArrangement14InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement14, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement14() throws Throwable {
        return initHorizontalArrangement14InRepl();
    }

    static Object initPakistantodaybtnInRepl() throws Throwable {
        // Caption of the last button, added with selectors 112 and 113 and handled at 114.
        return runtime.setAndCoerceProperty$Ex(symPakistantodaybtn, symTextProperty, "Pakistan Today", symText);
    }

    static Object initPakistantodaybtn() throws Throwable {
        return initPakistantodaybtnInRepl();
    }

    public Object Pakistantodaybtn$Click() throws Throwable {
        return openPaper("Pakistantoday");
    }

    static Object initLabel13InRepl() throws Throwable {
        // Spacer that separates the last button row from the footer rows below.
        return runtime.setAndCoerceProperty$Ex(symLabel13, symHeight, tenPixels, symNumber);
    }

    static Object initLabel13() throws Throwable {
        return initLabel13InRepl();
    }

    static Object initHorizontalArrangement15InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement15, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement15() throws Throwable {
        return initHorizontalArrangement15InRepl();
    }

    static Object initLabel14InRepl() throws Throwable {
        // Footer row: a 10-wide label, then Label15's text, with no button and so no handler.
        return runtime.setAndCoerceProperty$Ex(symLabel14, symWidth, tenPixels, symNumber);
    }

    static Object initLabel14() throws Throwable {
        return initLabel14InRepl();
    }

    static Object initLabel15InRepl() throws Throwable {
        // Text only; the same string is the screen's AppName in initFormProperties.
        return runtime.setAndCoerceProperty$Ex(symLabel15, symTextProperty, "TheMasterPAK", symText);
    }

    static Object initLabel15() throws Throwable {
        return initLabel15InRepl();
    }

    static Object initLabel16InRepl() throws Throwable {
        // Spacer between the two footer rows.
        return runtime.setAndCoerceProperty$Ex(symLabel16, symHeight, tenPixels, symNumber);
    }

    static Object initLabel16() throws Throwable {
        return initLabel16InRepl();
    }

    static Object initHorizontalArrangement16InRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement16, symWidth, fillParentLength, symNumber);
    }

    static Object initHorizontalArrangement16() throws Throwable {
        return initHorizontalArrangement16InRepl();
    }

    static Object initLabel17InRepl() throws Throwable {
        // Leading 10-wide label for the final row, before the hint in Label18.
        return runtime.setAndCoerceProperty$Ex(symLabel17, symWidth, tenPixels, symNumber);
    }

    static Object initLabel17() throws Throwable {
        return initLabel17InRepl();
    }

    static Object initLabel18InRepl() throws Throwable {
        // The hint relies on English$BackPressed opening Screen1; a change to one should be
        // matched in the other.
        return runtime.setAndCoerceProperty$Ex(symLabel18, symTextProperty, "Press Back for the main screen", symText);
    }

    static Object initLabel18() throws Throwable {
        return initLabel18InRepl();
    }

    /**
     * Empty body: every message callers format for the log is discarded.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        // The message is still formatted before being discarded; a later put for the same name
        // replaces the earlier value.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /** Returns default$Mnvalue when the environment is null or the name is unbound. */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        // Tests isBound rather than the result of get, so a name bound to null returns null, not
        // the default.
        return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Uses Boolean.FALSE as the default, so a name bound to FALSE cannot be told apart from an
     * unbound one.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // No null check here: run() must have made the environment first, or this throws
        // NullPointerException.
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        // Binds the value produced by a global variable's thunk during $define().
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        // Stores a pair of component and event, consed onto the head so the list runs newest
        // first.
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        // One descriptor per component, at the head of the list; $define() reverses it back to
        // run()'s order.
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Each entry is a two-element list of variable symbol and thunk; $define() calls the thunk
        // and binds its result.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // $define() forces each entry in queue order; a promise runs its thunk once when forced.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error is sent as null rather than as the text null.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // getMessage is found through Kawa's named-part lookup and then called with no
            // arguments, so ex need only have a getMessage method.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
            // The alert title is the YailRuntimeError's error type when there is one, otherwise
            // Runtime Error; the last argument is the button label.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            // Anything thrown while reading the message or showing the alert leaves unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        boolean handled = false;
        // The registered name becomes a symbol so it can be looked up in the form environment.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // An unbound name leads to the else branch: the event is unregistered from this form and
        // false is returned.
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity check: when a different object is bound under the registered name, no
            // handler runs, false is returned and the event stays registered.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // With no handler bound, the one-argument lookup yields Boolean.FALSE, and
                // applying it throws into the catch below.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array becomes a Scheme list; the Click and BackPressed methods take
                    // no parameters, so they need an empty array.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    // After a failure handled stays false and the error is shown through
                    // processException instead of reaching the caller.
                    processException(exception);
                }
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Uses the one-argument lookup, so an unbound handler comes back as Boolean.FALSE.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before run(), so the Kawa calls made during setup
            // resolve under Scheme.
            Language.setDefaults(Scheme.getInstance());
            try {
                // Outside the REPL run() only fills the queues; no component exists until the
                // loops below.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            English = this;
            // Must come before component creation: top-level components name English as their
            // container and are looked up in this environment.
            addToFormEnvironment(symEnglish, this);
            Pair pair;
            // Registers every queued pair with this form, walking the list without reversal, so
            // the newest pair is registered first.
            for (Object o = events$Mnto$Mnregister; o != LList.Empty; o = pair.getCdr()) {
                try {
                    pair = (Pair) o;
                } catch (ClassCastException e) {
                    // A malformed list raises Kawa's WrongType instead of a bare
                    // ClassCastException; the other loops below do the same.
                    throw new WrongType(e, "arg0", -2, o);
                }
                Object event$Mninfo = pair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String s = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, s, eventName == null ? null : eventName.toString());
            }
            try {
                // Added last, so after the reversal below it is bound after any global queued
                // earlier.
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
                    // Each thunk is called with no arguments and its result bound under the
                    // variable's symbol.
                    addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair pair2;
                // Forced after globals are bound and before any component is created, in the order
                // the promises were queued.
                for (Object o = lists.reverse(form$Mndo$Mnafter$Mncreation); o != LList.Empty; o = pair2.getCdr()) {
                    try {
                        pair2 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    misc.force(pair2.getCar());
                }
                // Reversed once and reused by the three loops below, so all follow run()'s order:
                // container before child, e.g. VerticalScrollArrangement1 before Label1.
                LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
                Pair pair3;
                for (Object o = component$Mndescriptors; o != LList.Empty; o = pair3.getCdr()) {
                    try {
                        pair3 = (Pair) o;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, o);
                    }
                    Object component$Mninfo = pair3.getCar();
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
                    // The container must already be bound; if not, lookup yields Boolean.FALSE and
                    // that value is passed to the constructor, so the order of run()'s calls
                    // matters.
                    Object component$Mncontainer = lookupInFormEnvironment(symbol);
                    // Invoke.make builds an instance of the named type with the container as its
                    // one constructor argument.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // The object goes both into the field of the same name and into the form
                    // environment, where dispatchEvent compares it by identity.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol symbol1;
                    try {
                        symbol1 = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    addToFormEnvironment(symbol1, component$Mnobject);
                }
                Pair pair4;
                // Second pass: property thunks run only after every component exists; a thunk
                // equal to Boolean.FALSE is skipped.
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
                // Third pass: callInitialize on each component, in creation order, after all
                // properties are set.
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
                // Returning here skips the YailRuntimeError handler below.
                return;
            } catch (YailRuntimeError exception) {
                processException(exception);
            }
        } catch (Throwable thrown) {
            // Any other Throwable, checked ones included, leaves $define() unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }


    /** Every ModuleMethod below dispatches through one English$frame by its selector. */
    public English() {
        // Registers this module with Kawa before any procedure object is made.
        ModuleInfo.register(this);
        English$frame frame = new English$frame();
        // The frame gets this instance as $main; every ModuleMethod below shares this one frame.
        frame.$main = this;
        android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 4097);
        send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
        process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
        // nullValueThunk and formInitThunk are static, yet every construction replaces them, so
        // they always point to the newest instance's frame.
        nullValueThunk = new ModuleMethod(frame, 15, null, 0);
        $define = new ModuleMethod(frame, 16, "$define", 0);
        formInitThunk = new ModuleMethod(frame, 17, null, 0);
        English$BackPressed = new ModuleMethod(frame, 18, "English$BackPressed", 0);
        // Each Click selector follows its button's thunk pair from run(): 29 and 30 give 31, and
        // 112 and 113 give 114 for the last button.
        PTVbtn$Click = new ModuleMethod(frame, 31, "PTVbtn$Click", 0);
        AsianCorrespondentbtn$Click = new ModuleMethod(frame, 40, "AsianCorrespondentbtn$Click", 0);
        Dawnbtn$Click = new ModuleMethod(frame, 45, "Dawnbtn$Click", 0);
        DailyTimesbtn$Click = new ModuleMethod(frame, 50, "DailyTimesbtn$Click", 0);
        LahoreTimesbtn$Click = new ModuleMethod(frame, 57, "LahoreTimesbtn$Click", 0);
        Nation$Click = new ModuleMethod(frame, 64, "Nation$Click", 0);
        NewsPakistan$Click = new ModuleMethod(frame, 73, "NewsPakistan$Click", 0);
        Dailymailbtn$Click = new ModuleMethod(frame, 78, "Dailymailbtn$Click", 0);
        Tribunebtn$Click = new ModuleMethod(frame, 83, "Tribunebtn$Click", 0);
        Fridaytimesbtn$Click = new ModuleMethod(frame, 92, "Fridaytimesbtn$Click", 0);
        Onlinebtn$Click = new ModuleMethod(frame, 97, "Onlinebtn$Click", 0);
        Economistbtn$Click = new ModuleMethod(frame, 102, "Economistbtn$Click", 0);
        Christianpostbtn$Click = new ModuleMethod(frame, 109, "Christianpostbtn$Click", 0);
        Pakistantodaybtn$Click = new ModuleMethod(frame, 114, "Pakistantodaybtn$Click", 0);
        // Component thunks hold the selectors from 19 to 130; the Click handlers' slots among them go unused.
        for (int selector = 19; selector <= 130; selector++) {
            // Nameless procedures whose array index and selector are the same number, so
            // componentThunks[19] carries selector 19.
            componentThunks[selector] = new ModuleMethod(frame, selector, null, 0);
        }
    }

    @Override
    public void run() {
        // The caller's consumer is kept so it can be handed back to runCleanup after the run.
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        // With VoidConsumer installed, values written by run(ctx) in the REPL branch are
        // discarded.
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            // Any Throwable is caught rather than thrown, so runCleanup receives both the error
            // and the saved consumer.
            run(instance);
            error = null;
        } catch (Throwable th) {
            error = th;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    /**
     * Throws its argument unchanged, checked or not, without wrapping. The RuntimeException return
     * type only lets callers write throw rethrow(...); it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so it compiles for any T and checks nothing at run time.
        throw (T) thrown;
    }
}
