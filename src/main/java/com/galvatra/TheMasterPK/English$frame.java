/*
 * Routes calls from the Kawa runtime to the English form's code, choosing the target by the
 * integer selector on each ModuleMethod. For each arity, a matchN method checks whether a selector
 * is handled here and, for some selectors, whether the arguments have the expected types. On
 * success it stores the method, the arguments and the argument count in the CallContext and
 * returns 0; on a type mismatch it returns a negative code, and any other selector goes to
 * ModuleBody. The applyN of the same arity then switches on the same selector and either calls a
 * static English initializer or forwards the call to the form held in $main, casting arguments
 * wherever a typed method is called. Selectors 15 to 130 take no arguments, selectors 1, 3, 5, 10,
 * 11 and 12 take one, selectors 2, 3, 6, 7, 9 and 14 take two, and selectors 8 and 13 take four.
 */
package com.galvatra.TheMasterPK;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The only state is $main. Each selector is served by two methods of the same arity, a matchN that
 * accepts the call and records it in the CallContext and an applyN that performs it. Adding or
 * renumbering a selector therefore needs matching cases in both switches, under the same number.
 */
public class English$frame extends ModuleBody {
   /**
    * The form instance that instance-level targets are forwarded to. It must be set before any
    * selector that goes through $main is applied, or that call throws NullPointerException. The
    * static English thunks (nullValueInit, initFormProperties and the components' init methods) do
    * not read it.
    */
   English $main;

   /**
    * Accepts every selector from 15 through 130 with no checks, since none of these targets takes
    * an argument. Selectors 1 to 14 have no case here, so a zero-argument call to them is left to
    * ModuleBody.match0.
    */
   @Override
   public int match0(ModuleMethod method, CallContext context) {
   switch(method.selector) {
   // Each case does the same three steps: it stores the method in proc, sets pc to 0, the number
   // of stored arguments, and returns 0 to report a match. apply0 has a case for each of these
   // selectors.
   case 15:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 16:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 17:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 18:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 19:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 20:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 21:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 22:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 23:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 24:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 25:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 26:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 27:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 28:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 29:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 30:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 31:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 32:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 33:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 34:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 35:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 36:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 37:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 38:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 39:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 40:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 41:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 42:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 43:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 44:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 45:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 46:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 47:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 48:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 49:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 50:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 51:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 52:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 53:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 54:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 55:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 56:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 57:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 58:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 59:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 60:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 61:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 62:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 63:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 64:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 65:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 66:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 67:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 68:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 69:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 70:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 71:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 72:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 73:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 74:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 75:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 76:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 77:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 78:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 79:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 80:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 81:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 82:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 83:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 84:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 85:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 86:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 87:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 88:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 89:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 90:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 91:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 92:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 93:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 94:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 95:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 96:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 97:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 98:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 99:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 100:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 101:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 102:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 103:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 104:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 105:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 106:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 107:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 108:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 109:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 110:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 111:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 112:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 113:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 114:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 115:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 116:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 117:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 118:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 119:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 120:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 121:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 122:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 123:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 124:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 125:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 126:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 127:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 128:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 129:
   context.proc = method;
   context.pc = 0;
   return 0;
   case 130:
   context.proc = method;
   context.pc = 0;
   return 0;
   default:
   // Any selector not listed above, including the argument-taking ones, is left to the superclass.
   return super.match0(method, context);
   }
   }

   /**
    * Runs a matched zero-argument selector and returns its result unchanged, except for case 16.
    * Selectors 16 and 18 and the fourteen Click cases (31, 40, 45, 50, 57, 64, 73, 78, 83, 92, 97,
    * 102, 109 and 114) call methods on $main. Every other case calls a static English method.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
   switch(method.selector) {
   case 15:
   return English.nullValueInit();
   // Whatever $define produces is not passed on; this case always yields Values.empty.
   case 16:
   this.$main.$define();
   return Values.empty;
   case 17:
   return English.initFormProperties();
   case 18:
   return this.$main.English$BackPressed();
   // From 19 onward, each component has a pair of selectors: the InRepl initializer first, then
   // the plain one, as 19 and 20 for VerticalScrollArrangement1. For a button, the pair is
   // followed by its Click handler, as 29, 30 and then 31 for PTVbtn.
   case 19:
   return English.initVerticalScrollArrangement1InRepl();
   case 20:
   return English.initVerticalScrollArrangement1();
   case 21:
   return English.initLabel1InRepl();
   case 22:
   return English.initLabel1();
   case 23:
   return English.initLabel2InRepl();
   case 24:
   return English.initLabel2();
   case 25:
   return English.initHorizontalArrangement1InRepl();
   case 26:
   return English.initHorizontalArrangement1();
   case 27:
   return English.initLabel3InRepl();
   case 28:
   return English.initLabel3();
   case 29:
   return English.initPTVbtnInRepl();
   case 30:
   return English.initPTVbtn();
   // Handlers are instance methods, so they go through $main. This differs from the static
   // initializers around them.
   case 31:
   return this.$main.PTVbtn$Click();
   case 32:
   return English.initLabel4InRepl();
   case 33:
   return English.initLabel4();
   case 34:
   return English.initHorizontalArrangement2InRepl();
   case 35:
   return English.initHorizontalArrangement2();
   case 36:
   return English.initLabel5InRepl();
   case 37:
   return English.initLabel5();
   case 38:
   return English.initAsianCorrespondentbtnInRepl();
   case 39:
   return English.initAsianCorrespondentbtn();
   case 40:
   return this.$main.AsianCorrespondentbtn$Click();
   case 41:
   return English.initHorizontalArrangement3InRepl();
   case 42:
   return English.initHorizontalArrangement3();
   case 43:
   return English.initDawnbtnInRepl();
   case 44:
   return English.initDawnbtn();
   case 45:
   return this.$main.Dawnbtn$Click();
   case 46:
   return English.initHorizontalArrangement4InRepl();
   case 47:
   return English.initHorizontalArrangement4();
   case 48:
   return English.initDailyTimesbtnInRepl();
   case 49:
   return English.initDailyTimesbtn();
   case 50:
   return this.$main.DailyTimesbtn$Click();
   case 51:
   return English.initLabel6InRepl();
   case 52:
   return English.initLabel6();
   case 53:
   return English.initHorizontalArrangement5InRepl();
   case 54:
   return English.initHorizontalArrangement5();
   case 55:
   return English.initLahoreTimesbtnInRepl();
   case 56:
   return English.initLahoreTimesbtn();
   case 57:
   return this.$main.LahoreTimesbtn$Click();
   case 58:
   return English.initLabel7InRepl();
   case 59:
   return English.initLabel7();
   case 60:
   return English.initHorizontalArrangement6InRepl();
   case 61:
   return English.initHorizontalArrangement6();
   case 62:
   return English.initNationInRepl();
   case 63:
   return English.initNation();
   case 64:
   return this.$main.Nation$Click();
   case 65:
   return English.initLabel8InRepl();
   case 66:
   return English.initLabel8();
   case 67:
   return English.initHorizontalArrangement7InRepl();
   case 68:
   return English.initHorizontalArrangement7();
   case 69:
   return English.initLabel9InRepl();
   case 70:
   return English.initLabel9();
   case 71:
   return English.initNewsPakistanInRepl();
   case 72:
   return English.initNewsPakistan();
   case 73:
   return this.$main.NewsPakistan$Click();
   case 74:
   return English.initHorizontalArrangement8InRepl();
   case 75:
   return English.initHorizontalArrangement8();
   case 76:
   return English.initDailymailbtnInRepl();
   case 77:
   return English.initDailymailbtn();
   case 78:
   return this.$main.Dailymailbtn$Click();
   case 79:
   return English.initHorizontalArrangement9InRepl();
   case 80:
   return English.initHorizontalArrangement9();
   case 81:
   return English.initTribunebtnInRepl();
   case 82:
   return English.initTribunebtn();
   case 83:
   return this.$main.Tribunebtn$Click();
   case 84:
   return English.initLabel10InRepl();
   case 85:
   return English.initLabel10();
   case 86:
   return English.initHorizontalArrangement10InRepl();
   case 87:
   return English.initHorizontalArrangement10();
   case 88:
   return English.initLabel11InRepl();
   case 89:
   return English.initLabel11();
   case 90:
   return English.initFridaytimesbtnInRepl();
   case 91:
   return English.initFridaytimesbtn();
   case 92:
   return this.$main.Fridaytimesbtn$Click();
   case 93:
   return English.initHorizontalArrangement11InRepl();
   case 94:
   return English.initHorizontalArrangement11();
   case 95:
   return English.initOnlinebtnInRepl();
   case 96:
   return English.initOnlinebtn();
   case 97:
   return this.$main.Onlinebtn$Click();
   case 98:
   return English.initHorizontalArrangement12InRepl();
   case 99:
   return English.initHorizontalArrangement12();
   case 100:
   return English.initEconomistbtnInRepl();
   case 101:
   return English.initEconomistbtn();
   case 102:
   return this.$main.Economistbtn$Click();
   case 103:
   return English.initLabel12InRepl();
   case 104:
   return English.initLabel12();
   case 105:
   return English.initHorizontalArrangement13InRepl();
   case 106:
   return English.initHorizontalArrangement13();
   case 107:
   return English.initChristianpostbtnInRepl();
   case 108:
   return English.initChristianpostbtn();
   case 109:
   return this.$main.Christianpostbtn$Click();
   case 110:
   return English.initHorizontalArrangement14InRepl();
   case 111:
   return English.initHorizontalArrangement14();
   case 112:
   return English.initPakistantodaybtnInRepl();
   case 113:
   return English.initPakistantodaybtn();
   case 114:
   return this.$main.Pakistantodaybtn$Click();
   case 115:
   return English.initLabel13InRepl();
   case 116:
   return English.initLabel13();
   case 117:
   return English.initHorizontalArrangement15InRepl();
   case 118:
   return English.initHorizontalArrangement15();
   case 119:
   return English.initLabel14InRepl();
   case 120:
   return English.initLabel14();
   case 121:
   return English.initLabel15InRepl();
   case 122:
   return English.initLabel15();
   case 123:
   return English.initLabel16InRepl();
   case 124:
   return English.initLabel16();
   case 125:
   return English.initHorizontalArrangement16InRepl();
   case 126:
   return English.initHorizontalArrangement16();
   case 127:
   return English.initLabel17InRepl();
   case 128:
   return English.initLabel17();
   case 129:
   return English.initLabel18InRepl();
   case 130:
   return English.initLabel18();
   // Selectors outside 15 to 130, including 1 to 14, reach ModuleBody.apply0.
   default:
   return super.apply0(method);
   }
   }

   /**
    * Accepts two-argument calls for selectors 2, 3, 6, 7, 9 and 14. Only 2, 3 and 6 check a type,
    * and only on the first argument, which must be a Symbol. Selectors 7, 9 and 14 take any pair
    * of values.
    */
   @Override
   public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
   switch(method.selector) {
   case 2:
   if (!(value1 instanceof Symbol)) {
   // The rejection happens before anything is written, so a failed match leaves the context
   // untouched.
   return -786431;
   }

   context.value1 = value1;
   context.value2 = value2;
   context.proc = method;
   // pc is 2 because two arguments were stored, and apply2 carries the same selectors.
   context.pc = 2;
   return 0;
   case 3:
   if (!(value1 instanceof Symbol)) {
   return -786431;
   }

   context.value1 = value1;
   context.value2 = value2;
   context.proc = method;
   context.pc = 2;
   return 0;
   case 6:
   if (!(value1 instanceof Symbol)) {
   return -786431;
   }

   context.value1 = value1;
   context.value2 = value2;
   context.proc = method;
   context.pc = 2;
   return 0;
   // No type check here, because apply2 passes both arguments of selector 7 to addToEvents without
   // a cast.
   case 7:
   context.value1 = value1;
   context.value2 = value2;
   context.proc = method;
   context.pc = 2;
   return 0;
   case 9:
   context.value1 = value1;
   context.value2 = value2;
   context.proc = method;
   context.pc = 2;
   return 0;
   case 14:
   context.value1 = value1;
   context.value2 = value2;
   context.proc = method;
   context.pc = 2;
   return 0;
   default:
   return super.match2(method, value1, value2, context);
   }
   }

   /**
    * Performs a matched two-argument call on the $main form. Cases 2, 3 and 6 cast the first
    * argument to Symbol again, and the other cases forward both arguments as they came. The
    * register-style calls return Values.empty, while 3 and 14 return what the form returns.
    */
   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
   switch(method.selector) {
   case 2: {
   Symbol symbol;
   try {
   // A failed cast is rethrown as WrongType, carrying the hyphenated procedure name and argument
   // position 1. The error then names the bad argument instead of surfacing as a bare
   // ClassCastException.
   symbol = (Symbol)arg1;
   } catch (ClassCastException e) {
   throw new WrongType(e, "add-to-form-environment", 1, arg1);
   }
   // Nothing from addToFormEnvironment is passed back; callers receive Values.empty.
   this.$main.addToFormEnvironment(symbol, arg2);
   return Values.empty;
   }
   case 3: {
   Symbol symbol;
   try {
   symbol = (Symbol)arg1;
   } catch (ClassCastException e) {
   throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
   }
   // This form passes arg2 as a second parameter to lookupInFormEnvironment. The one-argument call
   // in apply1 uses the overload without it.
   return this.$main.lookupInFormEnvironment(symbol, arg2);
   }
   case 6: {
   Symbol symbol;
   try {
   symbol = (Symbol)arg1;
   } catch (ClassCastException e) {
   throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
   }
   this.$main.addToGlobalVarEnvironment(symbol, arg2);
   return Values.empty;
   }
   // Selectors 7 and 9 forward both values uncast, consistent with match2, which does not check
   // them either.
   case 7:
   this.$main.addToEvents(arg1, arg2);
   return Values.empty;
   case 9:
   this.$main.addToGlobalVars(arg1, arg2);
   return Values.empty;
   // Unlike 7 and 9, the result of lookupHandler is returned to the caller as is.
   case 14:
   return this.$main.lookupHandler(arg1, arg2);
   default:
   return super.apply2(method, arg1, arg2);
   }
   }

   /**
    * Selector 3 also appears in match2, so lookup-in-form-environment can be called with one or
    * two arguments, and each arity runs through its own applyN. Selector 12 accepts only a
    * Throwable, the exception to report.
    */
   @Override
   public int match1(ModuleMethod method, Object value1, CallContext context) {
   // Selectors 1, 10 and 11 accept any value, and 3 and 5 require a Symbol. Each type check runs
   // before value1, proc or pc is written, so a rejected call leaves the context as it was.
   switch(method.selector) {
   case 1:
   context.value1 = value1;
   context.proc = method;
   // pc is 1 for a single stored argument, matching the cases in apply1.
   context.pc = 1;
   return 0;
   case 3:
   if (!(value1 instanceof Symbol)) {
   return -786431;
   }

   context.value1 = value1;
   context.proc = method;
   context.pc = 1;
   return 0;
   case 5:
   if (!(value1 instanceof Symbol)) {
   return -786431;
   }

   context.value1 = value1;
   context.proc = method;
   context.pc = 1;
   return 0;
   case 10:
   context.value1 = value1;
   context.proc = method;
   context.pc = 1;
   return 0;
   case 11:
   context.value1 = value1;
   context.proc = method;
   context.pc = 1;
   return 0;
   case 12:
   if (!(value1 instanceof Throwable)) {
   return -786431;
   }

   context.value1 = value1;
   context.proc = method;
   context.pc = 1;
   return 0;
   default:
   return super.match1(method, value1, context);
   }
   }

   /**
    * Performs a matched one-argument call on the $main form. Selectors 3 and 5 cast to Symbol and
    * wrap a failed cast in WrongType, while 1, 10 and 11 forward the argument uncast and return
    * Values.empty.
    */
   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
   switch(method.selector) {
   case 1:
   this.$main.androidLogForm(arg);
   return Values.empty;
   case 3: {
   Symbol symbol;
   try {
   symbol = (Symbol)arg;
   } catch (ClassCastException e) {
   throw new WrongType(e, "lookup-in-form-environment", 1, arg);
   }
   return this.$main.lookupInFormEnvironment(symbol);
   }
   case 5: {
   Symbol symbol;
   try {
   symbol = (Symbol)arg;
   } catch (ClassCastException e) {
   throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
   }
   // The primitive boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE so it can be
   // returned as an Object.
   return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
   }
   case 10:
   this.$main.addToFormDoAfterCreation(arg);
   return Values.empty;
   // sendError receives the argument uncast, since match1 accepts any value for selector 11.
   case 11:
   this.$main.sendError(arg);
   return Values.empty;
   // apply1 passes the argument on without a cast. The Throwable check for selector 12 exists only
   // in match1.
   case 12:
   this.$main.processException(arg);
   return Values.empty;
   default:
   return super.apply1(method, arg);
   }
   }

   /**
    * Accepts the four-argument selectors 8 and 13. Selector 8 takes any four values. Selector 13
    * requires a Component, a String, a String and an Object[], in that order.
    */
   @Override
   public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
   switch(method.selector) {
   case 8:
   context.value1 = value1;
   context.value2 = value2;
   context.value3 = value3;
   context.value4 = value4;
   context.proc = method;
   context.pc = 4;
   return 0;
   case 13:
   // Each argument is checked and then stored before the next is checked, so a rejection at a
   // later position leaves the earlier value fields written but proc and pc unset. The rejection
   // code rises by one per position, from -786431 for the first argument to -786428 for the
   // fourth. The first-argument code is the same one used in match1 and match2.
   if (!(value1 instanceof Component)) {
   return -786431;
   }

   context.value1 = value1;
   if (!(value2 instanceof String)) {
   return -786430;
   }

   context.value2 = value2;
   if (!(value3 instanceof String)) {
   return -786429;
   }

   context.value3 = value3;
   if (!(value4 instanceof Object[])) {
   return -786428;
   }

   context.value4 = value4;
   context.proc = method;
   // pc is 4, the number of stored values, and apply4 has the matching case.
   context.pc = 4;
   return 0;
   default:
   return super.match4(method, value1, value2, value3, value4, context);
   }
   }

   /**
    * Performs a matched four-argument call. Selector 8 forwards all four values uncast to
    * addToComponents and yields Values.empty.
    */
   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
   switch(method.selector) {
   case 8:
   this.$main.addToComponents(arg1, arg2, arg3, arg4);
   return Values.empty;
   // Casts the arguments in order, so with two bad arguments the WrongType reports the earlier
   // position. Each failure is reported under the name dispatchEvent with its position, 1 to 4.
   case 13: {
   Component component;
   try {
   component = (Component)arg1;
   } catch (ClassCastException e) {
   throw new WrongType(e, "dispatchEvent", 1, arg1);
   }
   String componentName;
   try {
   componentName = (String)arg2;
   } catch (ClassCastException e) {
   throw new WrongType(e, "dispatchEvent", 2, arg2);
   }
   String eventName;
   try {
   eventName = (String)arg3;
   } catch (ClassCastException e) {
   throw new WrongType(e, "dispatchEvent", 3, arg3);
   }
   Object[] args;
   try {
   args = (Object[])arg4;
   } catch (ClassCastException e) {
   throw new WrongType(e, "dispatchEvent", 4, arg4);
   }
   // For example, a Component, two Strings and an Object[] pass all four casts, and the form's
   // boolean result becomes Boolean.TRUE or Boolean.FALSE. A null arg2 also passes its cast here,
   // because casting null never throws, although match4 would have rejected it with -786430.
   return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
   }
   default:
   return super.apply4(method, arg1, arg2, arg3, arg4);
   }
   }
}
