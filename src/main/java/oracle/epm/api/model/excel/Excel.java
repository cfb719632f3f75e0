package oracle.epm.api.model.excel;

import java.util.Date;

/**
 * Provide methods and properties that represent built-in Excel calculation functions.
 */

public class Excel {

  /**
   * Every public method in this class throws UnsupportedOperationException from stub and never
   * returns, so the Object return type never carries a value here. Arguments are never read, so
   * null or out-of-range inputs also end in the same exception rather than a NullPointerException.
   */
  public Object ACCRINT(Date issueDate, Date firstInterestDate, Date settlementDate, Object couponRate, Object parValue, PaymentFrequency paymentFrequency) { throw stub("ACCRINT"); }

  /**
   * Overloads do not delegate to one another: each one throws on its own. Changing one arity
   * leaves the others untouched, so keep them in step by hand.
   */
  public Object ACCRINT(Date issueDate, Date firstInterestDate, Date settlementDate, Object couponRate, Object parValue, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("ACCRINT"); }

  /**
   * The longest ACCRINT form takes three Date arguments in a row. The compiler cannot catch a swap
   * of issueDate, firstInterestDate and settlementDate, so callers must keep this order.
   */
  public Object ACCRINT(Date issueDate, Date firstInterestDate, Date settlementDate, Object couponRate, Object parValue, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis, InterestCalcMethod method) { throw stub("ACCRINT"); }

  public Object ACCRINTM(Date issueDate, Date maturityDate, Object couponRate, Object parValue) { throw stub("ACCRINTM"); }

  public Object ACCRINTM(Date issueDate, Date maturityDate, Object couponRate, Object parValue, DayCountBasis dayCountBasis) { throw stub("ACCRINTM"); }

  /**
   * firstPeriod is a Date while period is a plain Object. Both read as "period", so check the
   * position before passing a value.
   */
  public Object AMORDEGRC(Object costOfAsset, Date purchaseDate, Date firstPeriod, Object salvageValue, Object period, Object rateOfDepreciation) { throw stub("AMORDEGRC"); }

  /**
   * The optional last argument is a YearBasis, not the DayCountBasis taken by the coupon and yield
   * methods. The two are not interchangeable at compile time.
   */
  public Object AMORDEGRC(Object costOfAsset, Date purchaseDate, Date firstPeriod, Object salvageValue, Object period, Object rateOfDepreciation, YearBasis yearBasis) { throw stub("AMORDEGRC"); }

  public Object AMORLINC(Object costOfAsset, Date purchaseDate, Date firstPeriod, Object salvageValue, Object period, Object rateOfDepreciation) { throw stub("AMORLINC"); }

  public Object AMORLINC(Object costOfAsset, Date purchaseDate, Date firstPeriod, Object salvageValue, Object period, Object rateOfDepreciation, YearBasis yearBasis) { throw stub("AMORLINC"); }

  /**
   * All COUP* methods share the shape (settlement, maturity, frequency[, basis]). The two leading
   * Dates have the same type, so passing them in the wrong order still compiles.
   */
  public Object COUPDAYBS(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency) { throw stub("COUPDAYBS"); }

  public Object COUPDAYBS(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("COUPDAYBS"); }

  public Object COUPDAYS(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency) { throw stub("COUPDAYS"); }

  public Object COUPDAYS(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("COUPDAYS"); }

  public Object COUPDAYSNC(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency) { throw stub("COUPDAYSNC"); }

  public Object COUPDAYSNC(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("COUPDAYSNC"); }

  public Object COUPNCD(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency) { throw stub("COUPNCD"); }

  public Object COUPNCD(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("COUPNCD"); }

  public Object COUPNUM(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency) { throw stub("COUPNUM"); }

  public Object COUPNUM(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("COUPNUM"); }

  public Object COUPPCD(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency) { throw stub("COUPPCD"); }

  public Object COUPPCD(Date settlementDate, Date maturityDate, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("COUPPCD"); }

  /**
   * Returns the cumulative interest paid on a loan between startPeriod and endPeriod.
   * @param interestRate Object
   * @param numberOfPayments Object
   * @param presentValue Object
   * @param startPeriod Object
   * @param endPeriod Object
   * @param paymentType PaymentType
   * @return Object
   */
  public Object CUMIPMT(Object interestRate, Object numberOfPayments, Object presentValue, Object startPeriod, Object endPeriod, PaymentType paymentType) { throw stub("CUMIPMT"); }

  /**
   * Returns the cumulative principal paid on a loan between startPeriod and endPeriod.
   * @param interestRate Object
   * @param numberOfPayments Object
   * @param presentValue Object
   * @param startPeriod Object
   * @param endPeriod Object
   * @param paymentType PaymentType
   * @return Object
   */
  public Object CUMPRINC(Object interestRate, Object numberOfPayments, Object presentValue, Object startPeriod, Object endPeriod, PaymentType paymentType) { throw stub("CUMPRINC"); }

  /**
   * Calculates the number of days, months, or years between two dates.
   * @param startDate Date
   * @param endDate Date
   * @return Object
   */
  public Object DATEDIF(Date startDate, Date endDate) { throw stub("DATEDIF"); }

  /**
   * Calculates the number of days, months, or years between two dates. If the unit parameter is MD, YM, or YD, the difference between days in "startDate" and "endDate" are calculated and the year is removed.
   * @param startDate Date
   * @param endDate Date
   * @param unit DateUnit
   * @return Object
   */
  public Object DATEDIF(Date startDate, Date endDate, DateUnit unit) { throw stub("DATEDIF"); }

  /**
   * Returns the depreciation of an asset for a period using the fixed-declining balance method.
   * @param intialCostOfAsset Object
   * @param salvageValue Object
   * @param numberOfPeriods Object
   * @param period Object
   * @return Object
   */
  public Object DB(Object intialCostOfAsset, Object salvageValue, Object numberOfPeriods, Object period) { throw stub("DB"); }

  /**
   * Returns the depreciation of an asset for a period using the fixed-declining balance method.
   * @param intialCostOfAsset Object
   * @param salvageValue Object
   * @param numberOfPeriods Object
   * @param period Object
   * @param months Object
   * @return Object
   */
  public Object DB(Object intialCostOfAsset, Object salvageValue, Object numberOfPeriods, Object period, Object months) { throw stub("DB"); }

  /**
   * Returns the depreciation of an asset for a specified period using the double-declining balance method.
   * @param intialCostOfAsset Object
   * @param salvageValue Object
   * @param numberOfPeriods Object
   * @param period Object
   * @return Object
   */
  public Object DDB(Object intialCostOfAsset, Object salvageValue, Object numberOfPeriods, Object period) { throw stub("DDB"); }

  /**
   * Returns the depreciation of an asset for a specified period using the double-declining balance method or some other method you specify.
   * @param intialCostOfAsset Object
   * @param salvageValue Object
   * @param numberOfPeriods Object
   * @param period Object
   * @param factor Object
   * @return Object
   */
  public Object DDB(Object intialCostOfAsset, Object salvageValue, Object numberOfPeriods, Object period, Object factor) { throw stub("DDB"); }

  /**
   * DISC, INTRATE, PRICEDISC, RECEIVED and YIELDDISC take settlementDate before maturityDate, the
   * same order as the COUP* methods.
   */
  public Object DISC(Date settlementDate, Date maturityDate, Object price, Object redemptionValue) { throw stub("DISC"); }

  public Object DISC(Date settlementDate, Date maturityDate, Object price, Object redemptionValue, DayCountBasis dayCountBasis) { throw stub("DISC"); }

  /**
   * DOLLARDE and DOLLARFR have the same parameter list and differ only in name, so mixing them up
   * still compiles.
   */
  public Object DOLLARDE(Object dollarValue, Object fraction) { throw stub("DOLLARDE"); }

  public Object DOLLARFR(Object dollarValue, Object fraction) { throw stub("DOLLARFR"); }

  public Object DURATION(Date settlementDate, Date maturityDate, Object couponRate, Object annualYeld, PaymentFrequency paymentFrequency) { throw stub("DURATION"); }

  public Object DURATION(Date settlementDate, Date maturityDate, Object couponRate, Object annualYeld, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("DURATION"); }

  /**
   * Returns the date that is the given number of months before or after startDate. Use EDATE to calculate maturity dates or due dates that fall on the same day of the month as the date of issue.
   * @param startDate Date
   * @param adjustmentMonths Object
   * @return Object
   */
  public Object EDATE(Date startDate, Object adjustmentMonths) { throw stub("EDATE"); }

  /**
   * EFFECT and NOMINAL both take a rate and a period count, in the same order.
   */
  public Object EFFECT(Object interestRate, Object numberOfPeriods) { throw stub("EFFECT"); }

  /**
   * Returns the last day of the month before or after a specified number of months.
   * @param startDate Date
   * @param adjustmentMonths Object
   * @return Object
   */
  public Object EOMONTH(Date startDate, Object adjustmentMonths) { throw stub("EOMONTH"); }

  /**
   * Returns the future value of an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param payment Object
   * @return Object
   */
  public Object FV(Object interestRate, Object numberOfPayment, Object payment) { throw stub("FV"); }

  /**
   * Returns the future value of an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param payment Object
   * @param presentValue Object
   * @return Object
   */
  public Object FV(Object interestRate, Object numberOfPayment, Object payment, Object presentValue) { throw stub("FV"); }

  /**
   * Returns the future value of an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param payment Object
   * @param presentValue Object
   * @param paymentType PaymentType
   * @return Object
   */
  public Object FV(Object interestRate, Object numberOfPayment, Object payment, Object presentValue, PaymentType paymentType) { throw stub("FV"); }

  /**
   * Calculates the future value of an initial principal after applying a series of compound interest rates.
   * @param presentValue Object
   * @param ratesToApply Iterable
   * @return Object
   */
  public Object FVSCHEDULE(Object presentValue, Iterable ratesToApply) { throw stub("FVSCHEDULE"); }

  /**
   * Calculates the future value of an initial principal after applying a series of compound interest rates.
   * @param presentValue Object
   * @param ratesToApply Object[]
   * @return Object
   */
  public Object FVSCHEDULE(Object presentValue, Object... ratesToApply) { throw stub("FVSCHEDULE"); }

  public Object INTRATE(Date settlementDate, Date maturityDate, Object investmentAmount, Object redemptionAmount) { throw stub("INTRATE"); }

  public Object INTRATE(Date settlementDate, Date maturityDate, Object investmentAmount, Object redemptionAmount, DayCountBasis dayCountBasis) { throw stub("INTRATE"); }

  /**
   * Returns the interest payment for a given period for an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param period Object
   * @param numberOfPayments Object
   * @param presentValue Object
   * @return Object
   */
  public Object IPMT(Object interestRate, Object period, Object numberOfPayments, Object presentValue) { throw stub("IPMT"); }

  /**
   * This five-argument form adds futureValue to the four-argument form and throws like the rest.
   */
  public Object IPMT(Object interestRate, Object period, Object numberOfPayments, Object presentValue, Object futureValue) { throw stub("IPMT"); }

  /**
   * Returns the interest payment for a given period for an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param period Object
   * @param numberOfPayments Object
   * @param presentValue Object
   * @param futureValue Object
   * @param paymentType PaymentType
   * @return Object
   */
  public Object IPMT(Object interestRate, Object period, Object numberOfPayments, Object presentValue, Object futureValue, PaymentType paymentType) { throw stub("IPMT"); }

  /**
   * With a List or other Iterable argument, overload resolution picks this method over
   * IRR(Object...) in the first phase. The collection is therefore not wrapped as a single varargs
   * element.
   */
  public Object IRR(Iterable values) { throw stub("IRR"); }

  /**
   * The only way to pass guessRate is through the Iterable form. The varargs form would take a
   * trailing guess as one more cash-flow value.
   */
  public Object IRR(Iterable values, Object guessRate) { throw stub("IRR"); }

  /**
   * A call with no arguments compiles and binds here with an empty array.
   */
  public Object IRR(Object... values) { throw stub("IRR"); }

  public Object ISPMT(Object interestRate, Object period, Object numberOfPayment, Object presentValue) { throw stub("ISPMT"); }

  public Object MDURATION(Date settlementDate, Date maturityDate, Object couponRate, Object annualYeld, PaymentFrequency paymentFrequency) { throw stub("MDURATION"); }

  public Object MDURATION(Date settlementDate, Date maturityDate, Object couponRate, Object annualYeld, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("MDURATION"); }

  /**
   * MIRR has only an Iterable form. There is no varargs overload like the ones IRR and NPV have.
   */
  public Object MIRR(Iterable values, Object interestRate, Object reinvestmentRate) { throw stub("MIRR"); }

  public Object NETWORKDAYS(Date startDate, Date endDate) { throw stub("NETWORKDAYS"); }

  /**
   * holidays is typed Iterable<Date>, unlike the raw Iterable used for cash-flow values. A list of
   * numbers will not compile here.
   */
  public Object NETWORKDAYS(Date startDate, Date endDate, Iterable<Date> holidays) { throw stub("NETWORKDAYS"); }

  public Object NOMINAL(Object effectInterestRate, Object numberOfPeriods) { throw stub("NOMINAL"); }

  /**
   * Returns the number of periods for an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param payment Object
   * @param presentValue Object
   * @return Object
   */
  public Object NPER(Object interestRate, Object payment, Object presentValue) { throw stub("NPER"); }

  /**
   * Returns the number of periods for an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param payment Object
   * @param presentValue Object
   * @param futureValue Object
   * @return Object
   */
  public Object NPER(Object interestRate, Object payment, Object presentValue, Object futureValue) { throw stub("NPER"); }

  /**
   * Returns the number of periods for an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param payment Object
   * @param presentValue Object
   * @param futureValue Object
   * @param paymentType PaymentType
   * @return Object
   */
  public Object NPER(Object interestRate, Object payment, Object presentValue, Object futureValue, PaymentType paymentType) { throw stub("NPER"); }

  /**
   * The rate comes first and the values follow. In the varargs form below, a missing rate would
   * shift every value by one position without a compile error.
   */
  public Object NPV(Object rateOfDiscount, Iterable values) { throw stub("NPV"); }

  public Object NPV(Object rateOfDiscount, Object... values) { throw stub("NPV"); }

  /**
   * Returns the payment for an investment based on constant payments and a constant interest rate.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param presentValue Object
   * @return Object
   */
  public Object PMT(Object interestRate, Object numberOfPayment, Object presentValue) { throw stub("PMT"); }

  /**
   * Returns the payment for an investment based on constant payments and a constant interest rate.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param presentValue Object
   * @param futureValue Object
   * @return Object
   */
  public Object PMT(Object interestRate, Object numberOfPayment, Object presentValue, Object futureValue) { throw stub("PMT"); }

  /**
   * Returns the payment for an investment based on constant payments and a constant interest rate.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param presentValue Object
   * @param futureValue Object
   * @param paymentType PaymentType
   * @return Object
   */
  public Object PMT(Object interestRate, Object numberOfPayment, Object presentValue, Object futureValue, PaymentType paymentType) { throw stub("PMT"); }

  /**
   * Returns the principal payment for a given period for an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param period Object
   * @param numberOfPayments Object
   * @param presentValue Object
   * @return Object
   */
  public Object PPMT(Object interestRate, Object period, Object numberOfPayments, Object presentValue) { throw stub("PPMT"); }

  public Object PPMT(Object interestRate, Object period, Object numberOfPayments, Object presentValue, Object futureValue) { throw stub("PPMT"); }

  /**
   * Returns the principal payment for a given period for an investment based on periodic, constant payments and a constant interest rate.
   * @param interestRate Object
   * @param period Object
   * @param numberOfPayments Object
   * @param presentValue Object
   * @param futureValue Object
   * @param paymentType PaymentType
   * @return Object
   */
  public Object PPMT(Object interestRate, Object period, Object numberOfPayments, Object presentValue, Object futureValue, PaymentType paymentType) { throw stub("PPMT"); }

  public Object PRICE(Date settlementDate, Date maturityDate, Object couponRate, Object annualYield, Object redemptionAmount, PaymentFrequency paymentFrequency) { throw stub("PRICE"); }

  public Object PRICE(Date settlementDate, Date maturityDate, Object couponRate, Object annualYield, Object redemptionAmount, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("PRICE"); }

  public Object PRICEDISC(Date settlementDate, Date maturityDate, Object discountRate, Object redemptionAmount) { throw stub("PRICEDISC"); }

  public Object PRICEDISC(Date settlementDate, Date maturityDate, Object discountRate, Object redemptionAmount, DayCountBasis dayCountBasis) { throw stub("PRICEDISC"); }

  /**
   * issueDate is the third Date, after settlementDate and maturityDate. In ACCRINT and ACCRINTM it
   * comes first, and all are Dates, so a reorder is not caught by the compiler.
   */
  public Object PRICEMAT(Date settlementDate, Date maturityDate, Date issueDate, Object interestRate, Object annualYield) { throw stub("PRICEMAT"); }

  public Object PRICEMAT(Date settlementDate, Date maturityDate, Date issueDate, Object interestRate, Object annualYield, DayCountBasis dayCountBasis) { throw stub("PRICEMAT"); }

  /**
   * Returns the present value of an investment, the total amount that a series of future payments is worth now. For example, when you borrow money, the loan amount is the present value to the lender.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param payment Object
   * @return Object
   */
  public Object PV(Object interestRate, Object numberOfPayment, Object payment) { throw stub("PV"); }

  /**
   * Returns the present value of an investment, the total amount that a series of future payments is worth now. For example, when you borrow money, the loan amount is the present value to the lender.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param payment Object
   * @param futureValue Object
   * @return Object
   */
  public Object PV(Object interestRate, Object numberOfPayment, Object payment, Object futureValue) { throw stub("PV"); }

  /**
   * Returns the present value of an investment, the total amount that a series of future payments is worth now. For example, when you borrow money, the loan amount is the present value to the lender.
   * @param interestRate Object
   * @param numberOfPayment Object
   * @param payment Object
   * @param futureValue Object
   * @param paymentType PaymentType
   * @return Object
   */
  public Object PV(Object interestRate, Object numberOfPayment, Object payment, Object futureValue, PaymentType paymentType) { throw stub("PV"); }

  public Object RATE(Object numberOfPayment, Object payment, Object presentValue) { throw stub("RATE"); }

  public Object RATE(Object numberOfPayment, Object payment, Object presentValue, Object futureValue) { throw stub("RATE"); }

  public Object RATE(Object numberOfPayment, Object payment, Object presentValue, Object futureValue, PaymentType paymentType) { throw stub("RATE"); }

  /**
   * guessRate comes after paymentType. To pass a guess, the caller must also supply futureValue
   * and paymentType.
   */
  public Object RATE(Object numberOfPayment, Object payment, Object presentValue, Object futureValue, PaymentType paymentType, Object guessRate) { throw stub("RATE"); }

  public Object RECEIVED(Date settlementDate, Date maturityDate, Object investmentAmount, Object discountRate) { throw stub("RECEIVED"); }

  public Object RECEIVED(Date settlementDate, Date maturityDate, Object investmentAmount, Object discountRate, DayCountBasis dayCountBasis) { throw stub("RECEIVED"); }

  public Object SLN(Object initialCost, Object salvageValue, Object numberOfPeriods) { throw stub("SLN"); }

  public Object SYD(Object initialCost, Object salvageValue, Object numberOfPeriods, Object period) { throw stub("SYD"); }

  /**
   * The three TBILL* methods take only the two dates and one rate or price. There is no day-count
   * overload.
   */
  public Object TBILLEQ(Date settlementDate, Date maturityDate, Object discountRate) { throw stub("TBILLEQ"); }

  public Object TBILLPRICE(Date settlementDate, Date maturityDate, Object discountRate) { throw stub("TBILLPRICE"); }

  public Object TBILLYIELD(Date settlementDate, Date maturityDate, Object price) { throw stub("TBILLYIELD"); }

  public Object WORKDAY(Date startDate, Object days) { throw stub("WORKDAY"); }

  public Object WORKDAY(Date startDate, Object days, Iterable<Date> holidays) { throw stub("WORKDAY"); }

  /**
   * values and paymentDates are separate Iterables. Nothing in the signature ties their lengths
   * together.
   */
  public Object XIRR(Iterable values, Iterable<Date> paymentDates) { throw stub("XIRR"); }

  public Object XIRR(Iterable values, Iterable<Date> paymentDates, Object guessRate) { throw stub("XIRR"); }

  /**
   * XNPV takes the rate first, unlike XIRR, where the optional guessRate comes last.
   */
  public Object XNPV(Object discountRate, Iterable values, Iterable<Date> paymentDates) { throw stub("XNPV"); }

  public Object YEARFRAC(Date startDate, Date endDate) { throw stub("YEARFRAC"); }

  public Object YEARFRAC(Date startDate, Date endDate, DayCountBasis dayCountBasis) { throw stub("YEARFRAC"); }

  public Object YIELD(Date settlementDate, Date maturityDate, Object annualCouponRate, Object price, Object redemptionAmount, PaymentFrequency paymentFrequency) { throw stub("YIELD"); }

  public Object YIELD(Date settlementDate, Date maturityDate, Object annualCouponRate, Object price, Object redemptionAmount, PaymentFrequency paymentFrequency, DayCountBasis dayCountBasis) { throw stub("YIELD"); }

  public Object YIELDDISC(Date settlementDate, Date maturityDate, Object price, Object redemptionAmount) { throw stub("YIELDDISC"); }

  public Object YIELDDISC(Date settlementDate, Date maturityDate, Object price, Object redemptionAmount, DayCountBasis dayCountBasis) { throw stub("YIELDDISC"); }

  /**
   * As in PRICEMAT, issueDate follows maturityDate here.
   */
  public Object YIELDMAT(Date settlementDate, Date maturityDate, Date issueDate, Object interestRate, Object price) { throw stub("YIELDMAT"); }

  public Object YIELDMAT(Date settlementDate, Date maturityDate, Date issueDate, Object interestRate, Object price, DayCountBasis dayCountBasis) { throw stub("YIELDMAT"); }

  /**
   * PBCS date serial number conversion to date
   * @param pbcsValue double
   * @return Object
   */
  public Object pbcsValueToDate(double pbcsValue) { throw stub("pbcsValueToDate"); }

  /**
   * Date serial number conversion to date
   * @param serialdate double
   * @return Object
   */
  public Object serialToDate(double serialdate) { throw stub("serialToDate"); }

  // The functions are only implemented inside the EPM runtime.
  private static UnsupportedOperationException stub(String name) {
    // The function name goes into the message so that a stack trace shows which method was called.
    // All overloads of one function pass the same name, so the message does not tell arities
    // apart. The method returns the exception instead of throwing it. Callers can then write
    // "throw stub(...)", which satisfies the compiler's need for a return or throw in methods that
    // declare Object.
    return new UnsupportedOperationException("Stub: oracle.epm.api.model.excel.Excel#" + name + " \u2014 runtime-only in EPM pod");
  }

}
