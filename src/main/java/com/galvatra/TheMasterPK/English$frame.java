package com.galvatra.TheMasterPK;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches every ModuleMethod owned by the English module by its selector number. Each matchN
 * accepts calls with exactly N arguments, checks their types and stores them in the CallContext.
 * The applyN of the same arity then runs the selector's target. A selector added to a matchN needs
 * a case in the applyN of that arity, and the reverse; otherwise the call falls through to the
 * superclass.
 */
public class English$frame extends ModuleBody {
   /**
    * The form instance that instance-level targets are forwarded to. It must be set before any
    * selector that goes through $main is applied, or that call throws NullPointerException. The
    * static English.lambdaN targets do not read it.
    */
   English $main;

   /**
    * Accepts every zero-argument selector from 15 to 130 with no type check, since there are no
    * arguments to check. pc is set to the argument count, 0 here, as the other matchN methods use
    * 1, 2 and 4.
    */
   @Override
   public int match0(ModuleMethod method, CallContext context) {
   switch(method.selector) {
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
   // Selectors outside 15..130 are not zero-argument calls in this frame, so the superclass
   // decides how to reject them.
   default:
   return super.match0(method, context);
   }
   }

   /**
    * Runs a zero-argument selector accepted by match0. The cases must cover the same 15..130
    * range; a selector accepted by match0 but missing here goes to the superclass instead of
    * running.
    */
   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
   switch(method.selector) {
   case 15:
   return English.lambda2();
   case 16:
   // Any result of $define is dropped, and callers receive the empty Values instead.
   this.$main.$define();
   return Values.empty;
   case 17:
   return English.lambda3();
   case 18:
   return this.$main.English$BackPressed();
   case 19:
   return English.lambda4();
   case 20:
   return English.lambda5();
   case 21:
   return English.lambda6();
   case 22:
   return English.lambda7();
   case 23:
   return English.lambda8();
   case 24:
   return English.lambda9();
   case 25:
   return English.lambda10();
   case 26:
   return English.lambda11();
   case 27:
   return English.lambda12();
   case 28:
   return English.lambda13();
   case 29:
   return English.lambda14();
   case 30:
   return English.lambda15();
   case 31:
   return this.$main.PTVbtn$Click();
   case 32:
   return English.lambda16();
   case 33:
   return English.lambda17();
   case 34:
   return English.lambda18();
   case 35:
   return English.lambda19();
   case 36:
   return English.lambda20();
   case 37:
   return English.lambda21();
   case 38:
   return English.lambda22();
   case 39:
   return English.lambda23();
   case 40:
   return this.$main.AsianCorrespondentbtn$Click();
   case 41:
   return English.lambda24();
   case 42:
   return English.lambda25();
   case 43:
   return English.lambda26();
   case 44:
   return English.lambda27();
   case 45:
   return this.$main.Dawnbtn$Click();
   case 46:
   return English.lambda28();
   case 47:
   return English.lambda29();
   case 48:
   return English.lambda30();
   case 49:
   return English.lambda31();
   case 50:
   return this.$main.DailyTimesbtn$Click();
   case 51:
   return English.lambda32();
   case 52:
   return English.lambda33();
   case 53:
   return English.lambda34();
   case 54:
   return English.lambda35();
   case 55:
   return English.lambda36();
   case 56:
   return English.lambda37();
   case 57:
   return this.$main.LahoreTimesbtn$Click();
   case 58:
   return English.lambda38();
   case 59:
   return English.lambda39();
   case 60:
   return English.lambda40();
   case 61:
   return English.lambda41();
   case 62:
   return English.lambda42();
   case 63:
   return English.lambda43();
   case 64:
   return this.$main.Nation$Click();
   case 65:
   return English.lambda44();
   case 66:
   return English.lambda45();
   case 67:
   return English.lambda46();
   case 68:
   return English.lambda47();
   case 69:
   return English.lambda48();
   case 70:
   return English.lambda49();
   case 71:
   return English.lambda50();
   case 72:
   return English.lambda51();
   case 73:
   return this.$main.NewsPakistan$Click();
   case 74:
   return English.lambda52();
   case 75:
   return English.lambda53();
   case 76:
   return English.lambda54();
   case 77:
   return English.lambda55();
   case 78:
   return this.$main.Dailymailbtn$Click();
   case 79:
   return English.lambda56();
   case 80:
   return English.lambda57();
   case 81:
   return English.lambda58();
   case 82:
   return English.lambda59();
   case 83:
   return this.$main.Tribunebtn$Click();
   case 84:
   return English.lambda60();
   case 85:
   return English.lambda61();
   case 86:
   return English.lambda62();
   case 87:
   return English.lambda63();
   case 88:
   return English.lambda64();
   case 89:
   return English.lambda65();
   case 90:
   return English.lambda66();
   case 91:
   return English.lambda67();
   case 92:
   return this.$main.Fridaytimesbtn$Click();
   case 93:
   return English.lambda68();
   case 94:
   return English.lambda69();
   case 95:
   return English.lambda70();
   case 96:
   return English.lambda71();
   case 97:
   return this.$main.Onlinebtn$Click();
   case 98:
   return English.lambda72();
   case 99:
   return English.lambda73();
   case 100:
   return English.lambda74();
   case 101:
   return English.lambda75();
   case 102:
   return this.$main.Economistbtn$Click();
   case 103:
   return English.lambda76();
   case 104:
   return English.lambda77();
   case 105:
   return English.lambda78();
   case 106:
   return English.lambda79();
   case 107:
   return English.lambda80();
   case 108:
   return English.lambda81();
   case 109:
   return this.$main.Christianpostbtn$Click();
   case 110:
   return English.lambda82();
   case 111:
   return English.lambda83();
   case 112:
   return English.lambda84();
   case 113:
   return English.lambda85();
   case 114:
   return this.$main.Pakistantodaybtn$Click();
   case 115:
   return English.lambda86();
   case 116:
   return English.lambda87();
   case 117:
   return English.lambda88();
   case 118:
   return English.lambda89();
   case 119:
   return English.lambda90();
   case 120:
   return English.lambda91();
   case 121:
   return English.lambda92();
   case 122:
   return English.lambda93();
   case 123:
   return English.lambda94();
   case 124:
   return English.lambda95();
   case 125:
   return English.lambda96();
   case 126:
   return English.lambda97();
   case 127:
   return English.lambda98();
   case 128:
   return English.lambda99();
   case 129:
   return English.lambda100();
   case 130:
   return English.lambda101();
   default:
   return super.apply0(method);
   }
   }

   /**
    * Accepts two-argument selectors. Selectors 2, 3 and 6 require a Symbol as the first argument,
    * while 7, 9 and 14 take any two objects.
    */
   @Override
   public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
   switch(method.selector) {
   case 2:
   // The rejection returns before anything is written, so a failed match2 leaves the context
   // unchanged.
   if (!(value1 instanceof Symbol)) {
   return -786431;
   }

   context.value1 = value1;
   context.value2 = value2;
   context.proc = method;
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
    * Runs a two-argument selector. The Symbol casts repeat the match2 checks, so a call that
    * skipped match2 still fails with WrongType naming the procedure and argument position 1, not
    * with a bare ClassCastException.
    */
   @Override
   public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
   switch(method.selector) {
   case 2: {
   Symbol symbol;
   try {
   symbol = (Symbol)arg1;
   } catch (ClassCastException e) {
   throw new WrongType(e, "add-to-form-environment", 1, arg1);
   }
   this.$main.addToFormEnvironment(symbol, arg2);
   // The environment update has no result of its own, so the empty Values is returned. Selectors
   // 6, 7 and 9 do the same.
   return Values.empty;
   }
   case 3: {
   Symbol symbol;
   try {
   symbol = (Symbol)arg1;
   } catch (ClassCastException e) {
   throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
   }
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
   case 7:
   this.$main.addToEvents(arg1, arg2);
   return Values.empty;
   case 9:
   this.$main.addToGlobalVars(arg1, arg2);
   return Values.empty;
   // Both arguments are passed to lookupHandler unchecked, and its result is returned as is.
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
   switch(method.selector) {
   case 1:
   context.value1 = value1;
   context.proc = method;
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
   // The Java boolean is turned into the shared Boolean.TRUE or Boolean.FALSE constant.
   return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
   }
   case 10:
   this.$main.addToFormDoAfterCreation(arg);
   return Values.empty;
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
    * Accepts four-argument selectors. For selector 13 the arguments are checked in order, and the
    * first one that fails decides the return value: -786431 for the first, then one higher for
    * each later position, up to -786428 for the fourth. Selector 8 is accepted with any four
    * objects.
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
   if (!(value1 instanceof Component)) {
   return -786431;
   }

   context.value1 = value1;
   // value1 is already stored when a later check fails, so after a nonzero return the context can
   // hold only some of the arguments and cannot be relied on.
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
   context.pc = 4;
   return 0;
   default:
   return super.match4(method, value1, value2, value3, value4, context);
   }
   }

   /**
    * Runs a four-argument selector. For selector 13 the casts are tried in turn. The first failure
    * throws WrongType naming dispatchEvent and that argument's 1-based position, and the later
    * arguments are never examined.
    */
   @Override
   public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
   switch(method.selector) {
   // Selector 8 forwards its four arguments with no type check.
   case 8:
   this.$main.addToComponents(arg1, arg2, arg3, arg4);
   return Values.empty;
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
   // The boolean from dispatchEvent is returned as the shared Boolean.TRUE or Boolean.FALSE
   // constant.
   return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
   }
   default:
   return super.apply4(method, arg1, arg2, arg3, arg4);
   }
   }
}
