package com.daldaro.woosay.rpc;

class GetFriendsListArgsTupleSchemeFactory
  implements org.apache.b.c.b_2
{
  /**
   * Builds a new tuple scheme on every call; no instance is cached.
   */
  public GetFriendsListArgsTupleScheme getTupleScheme()
  {
    return new GetFriendsListArgsTupleScheme();
  }

  @Override
  public org.apache.b.c.a_2 b() {
    return getTupleScheme();
  }
}
