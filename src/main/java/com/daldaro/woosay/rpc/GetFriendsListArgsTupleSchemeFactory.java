/*
 * Returns a new GetFriendsListArgsTupleScheme per getScheme call. GetFriendsListArgs registers it
 * under TupleScheme.
 */
package com.daldaro.woosay.rpc;

class GetFriendsListArgsTupleSchemeFactory
  implements org.apache.thrift.scheme.SchemeFactory
{
  public GetFriendsListArgsTupleScheme getTupleScheme()
  {
    return new GetFriendsListArgsTupleScheme();
  }

  @Override
  public org.apache.thrift.scheme.IScheme getScheme() {
    return getTupleScheme();
  }
}
