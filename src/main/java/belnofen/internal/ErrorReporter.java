/*
 * Turns a Throwable into a logged error plus a fallback result, with reportId fixed at
 * construction choosing both the log code and the kind of result. Every branch passes -1L and null
 * as the remaining log arguments.
 */
package belnofen.internal;

import ads_mobile_sdk.ErrorLogger;
import ads_mobile_sdk.EventId;
import ads_mobile_sdk.LoggerRef;
import ads_mobile_sdk.RequestPayload;

import functions.ResultFunction;

/**
 * Logs a failure under a fixed error code and returns a fallback value.
 */
public final class ErrorReporter implements ResultFunction {

  /**
   * Its logger field must be an ErrorLogger, since each branch casts it before logging.
   */
  public final LoggerRef reporter;

  public ErrorReporter(LoggerRef reporter, int releases) {
      this.reportId = releases;
      this.reporter = reporter;
  }

/**
 * Any value outside 0 to 7 reaches the default branch, which logs the same code as case 4 and
 * returns the default payload.
 */
public final int reportId;

@Override
public final Object apply(Object releases) {
    final LoggerRef reporter = this.reporter;
    // Cases 0, 4 and default return RequestPayload.defaultInstance(); cases 1, 2, 3, 5, 6 and 7
    // return a new zero-length byte array, so callers must accept either type for the id they
    // built with. For example, reportId 2 logs code 20309 and returns a zero-length byte array.
    switch(this.reportId) {
      case 3:
          {
              // releases must be a Throwable; any other input fails this cast before anything is
              // logged.
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(15308, -1L, e, null);
              return new byte[0];
          }
      case 2:
          {
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(20309, -1L, e, null);
              return new byte[0];
          }
      case 1:
          {
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(20308, -1L, e, null);
              return new byte[0];
          }
      case 0:
          {
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(20307, -1L, e, null);
              return RequestPayload.defaultInstance();
          }
      case 4:
          {
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(15307, -1L, e, null);
              return RequestPayload.defaultInstance();
          }
      case 5:
          {
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(15309, -1L, e, null);
              return new byte[0];
          }
      case 6:
          {
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(15309, -1L, e, null);
              return new byte[0];
          }
      case 7:
          {
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(15308, -1L, e, null);
              return new byte[0];
          }
      default:
          {
              Throwable e = (Throwable)releases;
              EventId eventId = EventId.EVENT_ID_UNSPECIFIED;
              ((ErrorLogger)reporter.logger).logError(15307, -1L, e, null);
              return RequestPayload.defaultInstance();
          }
    }
}
}
