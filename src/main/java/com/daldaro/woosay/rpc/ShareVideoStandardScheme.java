package com.daldaro.woosay.rpc;

/**
 * Tagged codec for InsertSchoolShareVideoArgs. All seven fields are strings with ids 1 through 7,
 * and each value travels with its id and type.
 */
class ShareVideoStandardScheme extends org.apache.b.c.c_2 {

  /**
   * Reads fields in any order until field type 0 arrives. An unknown id, or a known id with a
   * non-string type, is skipped rather than failing. A field missing from the input keeps the
   * value the struct already held.
   */
  public void readStruct(org.apache.b.b.g iprot, InsertSchoolShareVideoArgs struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    while (true)
    {
      schemeField = iprot.i();
      // field type 0 marks the end of the struct
      if (schemeField.b == 0) { 
        break;
      }
      // Matching is by numeric id, not by name, so these ids must stay equal to the ones in the
      // field descriptors used for writing.
      switch (schemeField.c) {
        case 1: // USERNAME
          // 11 is the string field type
          if (schemeField.b == 11) {
            struct.username = iprot.w();
            struct.setUsernameIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 2: // SHARECONTENT
          if (schemeField.b == 11) {
            struct.sharecontent = iprot.w();
            struct.setSharecontentIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 3: // VIDEOURL
          if (schemeField.b == 11) {
            struct.videourl = iprot.w();
            struct.setVideourlIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 4: // SHAREID
          if (schemeField.b == 11) {
            struct.shareid = iprot.w();
            struct.setShareidIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 5: // USERID
          if (schemeField.b == 11) {
            struct.userid = iprot.w();
            struct.setUseridIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 6: // CLASSID
          if (schemeField.b == 11) {
            struct.classid = iprot.w();
            struct.setClassidIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 7: // DBINFOID
          if (schemeField.b == 11) {
            struct.dbinfoid = iprot.w();
            struct.setDbinfoidIsSet(true);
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

    struct.validate();
  }

  @Override
  public void a(org.apache.b.b.g iprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    // Passing any other struct type fails this cast with a ClassCastException.
    readStruct(iprot, (InsertSchoolShareVideoArgs) struct);
  }

  /**
   * Only non-null fields are written, so a null field is absent from the output and the reader
   * leaves it unset. An empty string is still written.
   */
  public void writeStruct(org.apache.b.b.g oprot, InsertSchoolShareVideoArgs struct) throws org.apache.b.f {
    // Validation comes first, so if it throws, nothing has been written yet.
    struct.validate();

    oprot.a(InsertSchoolShareVideoArgs.STRUCT_DESC);
    if (struct.username != null) {
      oprot.a(InsertSchoolShareVideoArgs.USERNAME_FIELD_DESC);
      oprot.a(struct.username);
      oprot.c();
    }
    if (struct.sharecontent != null) {
      oprot.a(InsertSchoolShareVideoArgs.SHARECONTENT_FIELD_DESC);
      oprot.a(struct.sharecontent);
      oprot.c();
    }
    if (struct.videourl != null) {
      oprot.a(InsertSchoolShareVideoArgs.VIDEOURL_FIELD_DESC);
      oprot.a(struct.videourl);
      oprot.c();
    }
    if (struct.shareid != null) {
      oprot.a(InsertSchoolShareVideoArgs.SHAREID_FIELD_DESC);
      oprot.a(struct.shareid);
      oprot.c();
    }
    if (struct.userid != null) {
      oprot.a(InsertSchoolShareVideoArgs.USERID_FIELD_DESC);
      oprot.a(struct.userid);
      oprot.c();
    }
    if (struct.classid != null) {
      oprot.a(InsertSchoolShareVideoArgs.CLASSID_FIELD_DESC);
      oprot.a(struct.classid);
      oprot.c();
    }
    if (struct.dbinfoid != null) {
      oprot.a(InsertSchoolShareVideoArgs.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
  public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    writeStruct(oprot, (InsertSchoolShareVideoArgs) struct);
  }

}
