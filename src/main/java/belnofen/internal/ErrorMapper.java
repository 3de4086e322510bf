/*
 * Adapts a NetworkErrorHandler to ResultFunction, with mapKind fixed at construction choosing
 * which handle overload apply uses.
 */
package belnofen.internal;

import ads_mobile_sdk.NetworkErrorHandler;

import functions.ResultFunction;

import java.net.SocketException;
import java.net.UnknownHostException;

public final class ErrorMapper implements ResultFunction {
  public final NetworkErrorHandler mapper;

  public final int mapKind;

  public ErrorMapper(NetworkErrorHandler mapper, int inox) {
    this.mapKind = inox;
    this.mapper = mapper;
  }


  @Override
  public final Object apply(Object inox) {
    // 0 casts the input to RequestError, 1 to UnknownHostException, any other value to
    // SocketException; an input of another type fails the cast.
    switch (this.mapKind) {
      case 0:
        return this.mapper.handle((RequestError)inox);
      case 1:
        return this.mapper.handle((UnknownHostException)inox);
      default:
        {
          return this.mapper.handle((SocketException)inox);
        }
    }
  }
}
