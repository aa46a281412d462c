package com.daldaro.woosay.rpc;

/**
 * Tagged encoding: each value follows its own header. Fields may therefore arrive in any order,
 * and ids this class does not know are not stored.
 */
class InsertParentDataArgsStandardScheme extends org.apache.b.c.c_2<InsertParentDataArgs> {
  @Override
  public void a(org.apache.b.b.g iprot, InsertParentDataArgs struct) throws org.apache.b.f {
    iprot.g();
    while (true) {
      org.apache.b.b.c_2 schemeField = iprot.i();
      // Reading stops at the first header whose type byte is 0. Every other header leads to a case
      // below.
      if (schemeField.b == 0)
        break; 
      // A known id whose type is not 11 goes to org.apache.b.b.i.a with its type instead of being
      // stored, as does any unknown id. If an id arrives twice, the later value overwrites the
      // earlier one.
      switch (schemeField.c) {
        case 1:
          if (schemeField.b == 11) {
            struct.userid = iprot.w();
            struct.setUseridIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        case 2:
          if (schemeField.b == 11) {
            struct.phone = iprot.w();
            struct.setPhoneIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        case 3:
          if (schemeField.b == 11) {
            struct.studentid = iprot.w();
            struct.setStudentidIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        case 4:
          if (schemeField.b == 11) {
            struct.kindred = iprot.w();
            struct.setKindredIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        case 5:
          if (schemeField.b == 11) {
            struct.parentname = iprot.w();
            struct.setParentnameIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        case 6:
          if (schemeField.b == 11) {
            struct.orgid = iprot.w();
            struct.setOrgidIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        case 7:
          if (schemeField.b == 11) {
            struct.classid = iprot.w();
            struct.setClassidIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        case 8:
          if (schemeField.b == 11) {
            struct.code = iprot.w();
            struct.setCodeIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        case 9:
          if (schemeField.b == 11) {
            struct.dbinfoid = iprot.w();
            struct.setDbinfoidIsSet(true);
            break;
          } 
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
        default:
          org.apache.b.b.i.a(iprot, schemeField.b);
          break;
      } 
      iprot.j();
    } 
    iprot.h();
    // Validation runs only after the whole struct has been read.
    struct.validate();
  }

  @Override
  public void b(org.apache.b.b.g oprot, InsertParentDataArgs struct) throws org.apache.b.f {
    struct.validate();
    oprot.a(InsertParentDataArgs.STRUCT_DESC);
    // Null fields are left out entirely, so the reader sees them as unset rather than as empty.
    if (struct.userid != null) {
      oprot.a(InsertParentDataArgs.USERID_FIELD_DESC);
      oprot.a(struct.userid);
      oprot.c();
    } 
    if (struct.phone != null) {
      oprot.a(InsertParentDataArgs.PHONE_FIELD_DESC);
      oprot.a(struct.phone);
      oprot.c();
    } 
    if (struct.studentid != null) {
      oprot.a(InsertParentDataArgs.STUDENTID_FIELD_DESC);
      oprot.a(struct.studentid);
      oprot.c();
    } 
    if (struct.kindred != null) {
      oprot.a(InsertParentDataArgs.KINDRED_FIELD_DESC);
      oprot.a(struct.kindred);
      oprot.c();
    } 
    if (struct.parentname != null) {
      oprot.a(InsertParentDataArgs.PARENTNAME_FIELD_DESC);
      oprot.a(struct.parentname);
      oprot.c();
    } 
    if (struct.orgid != null) {
      oprot.a(InsertParentDataArgs.ORGID_FIELD_DESC);
      oprot.a(struct.orgid);
      oprot.c();
    } 
    if (struct.classid != null) {
      oprot.a(InsertParentDataArgs.CLASSID_FIELD_DESC);
      oprot.a(struct.classid);
      oprot.c();
    } 
    if (struct.code != null) {
      oprot.a(InsertParentDataArgs.CODE_FIELD_DESC);
      oprot.a(struct.code);
      oprot.c();
    } 
    if (struct.dbinfoid != null) {
      oprot.a(InsertParentDataArgs.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    } 
    oprot.d();
    oprot.b();
  }
}
