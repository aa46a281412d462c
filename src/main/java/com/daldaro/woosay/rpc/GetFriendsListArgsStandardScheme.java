package com.daldaro.woosay.rpc;

class GetFriendsListArgsStandardScheme extends org.apache.b.c.c_2
{
  public void readStruct(org.apache.b.b.g iprot, GetFriendsListArgs struct)
    throws org.apache.b.f
  {
    iprot.g();
    // The loop ends only when schemeField.b is 0, and the case labels are the field ids. A wrong
    // type code or an unknown id goes to org.apache.b.b.i.a, and that field keeps its previous
    // value.
    while (true) {
      org.apache.b.b.c_2 schemeField = iprot.i();
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c) {
      case 1:
        if (schemeField.b != 11) {
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        }
        struct.userstyle = iprot.w();
        struct.setUserstyleIsSet(true); break;
      case 2:
        if (schemeField.b != 11) {
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        }
        struct.userid = iprot.w();
        struct.setUseridIsSet(true); break;
      case 3:
        if (schemeField.b != 11) {
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        }
        struct.dbinfoid = iprot.w();
        struct.setDbinfoidIsSet(true); break;
      default:
        org.apache.b.b.i.a(iprot, schemeField.b);
      }

      // Runs after every field, including fields that were not assigned.
      iprot.j();
    }
    iprot.h();
    struct.validate();
  }

  @Override
  public void a(org.apache.b.b.g iprot, org.apache.b.c_2 base)
    throws org.apache.b.f
  {
    readStruct(iprot, (GetFriendsListArgs) base);
  }

  public void writeStruct(org.apache.b.b.g oprot, GetFriendsListArgs struct)
    throws org.apache.b.f
  {
    struct.validate();

    oprot.a(GetFriendsListArgs.STRUCT_DESC);
    // Null fields are left out and the rest go in id order, so a reader leaves the omitted ones
    // unset.
    if (struct.userstyle != null) {
      oprot.a(GetFriendsListArgs.USERSTYLE_FIELD_DESC);
      oprot.a(struct.userstyle);
      oprot.c();
    }
    if (struct.userid != null) {
      oprot.a(GetFriendsListArgs.USERID_FIELD_DESC);
      oprot.a(struct.userid);
      oprot.c();
    }
    if (struct.dbinfoid != null) {
      oprot.a(GetFriendsListArgs.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 base)
    throws org.apache.b.f
  {
    writeStruct(oprot, (GetFriendsListArgs) base);
  }
}
