package com.daldaro.woosay.rpc;

class GetFriendsListArgsStandardSchemeFactory
  implements org.apache.b.c.b_2
{
  public GetFriendsListArgsStandardScheme getStandardScheme()
  {
    return new GetFriendsListArgsStandardScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return getStandardScheme();
  }
}
