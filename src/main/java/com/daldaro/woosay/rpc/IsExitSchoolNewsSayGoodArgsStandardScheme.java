package com.daldaro.woosay.rpc;

/**
 * Tagged codec for IsExitSchoolNewsSayGoodArgs. Each present string is written with its id and
 * type, and the reader skips ids it does not know.
 */
class IsExitSchoolNewsSayGoodArgsStandardScheme extends org.apache.b.c.c_2 {

  /**
   * Reads until field type 0 arrives. Ids 1 to 3 with string type fill the matching field, and
   * anything else is skipped. A field missing from the input keeps its previous value.
   */
  public void readStruct(org.apache.b.b.g iprot, IsExitSchoolNewsSayGoodArgs struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    while (true)
    {
      schemeField = iprot.i();
      // field type 0 marks the end of the struct
      if (schemeField.b == 0) { 
        break;
      }
      switch (schemeField.c) {
        case 1: // DBINFOID
          // 11 is the string field type
          if (schemeField.b == 11) {
            struct.dbinfoid = iprot.w();
            struct.setDbinfoidIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 2: // NEWSID
          if (schemeField.b == 11) {
            struct.newsid = iprot.w();
            struct.setNewsidIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 3: // USERID
          if (schemeField.b == 11) {
            struct.userid = iprot.w();
            struct.setUseridIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        default:
          org.apache.b.b.i.a(iprot, schemeField.b);
      }
      iprot.j();
    }
    iprot.h();

    // Runs only after the whole struct has been read. This validate performs no checks.
    struct.validate();
  }

  @Override
  public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    readStruct(iprot, (IsExitSchoolNewsSayGoodArgs) struct);
  }

  public void writeStruct(org.apache.b.b.g oprot, IsExitSchoolNewsSayGoodArgs struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(IsExitSchoolNewsSayGoodArgs.STRUCT_DESC);
    // Null fields are omitted, so the reader leaves them unset. An empty string is still written.
    if (struct.dbinfoid != null) {
      oprot.a(IsExitSchoolNewsSayGoodArgs.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    }
    if (struct.newsid != null) {
      oprot.a(IsExitSchoolNewsSayGoodArgs.NEWSID_FIELD_DESC);
      oprot.a(struct.newsid);
      oprot.c();
    }
    if (struct.userid != null) {
      oprot.a(IsExitSchoolNewsSayGoodArgs.USERID_FIELD_DESC);
      oprot.a(struct.userid);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    writeStruct(oprot, (IsExitSchoolNewsSayGoodArgs) struct);
  }

}
