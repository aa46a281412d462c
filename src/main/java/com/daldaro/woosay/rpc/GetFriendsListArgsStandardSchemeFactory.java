/*
 * Returns a new GetFriendsListArgsStandardScheme on each getScheme call. GetFriendsListArgs
 * registers it under StandardScheme.
 */
package com.daldaro.woosay.rpc;

class GetFriendsListArgsStandardSchemeFactory
  implements org.apache.thrift.scheme.SchemeFactory
{
  public GetFriendsListArgsStandardScheme getStandardScheme()
  {
    return new GetFriendsListArgsStandardScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return getStandardScheme();
  }
}
