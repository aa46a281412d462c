package com.daldaro.woosay.rpc;

/**
 * Accepts fields in any order they arrive. A repeated id overwrites the earlier value.
 */
class GetSchoolNewsCommentListRequestStandardScheme extends org.apache.b.c.c_2 {

public void read(org.apache.b.b.g iprot, GetSchoolNewsCommentListRequest struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField; iprot.g();
    while (true)
    {
      schemeField = iprot.i();
      // Type 0 marks the end of the struct; any other type is treated as a field header.
      if (schemeField.b == 0) { 
        break;
      }
      switch (schemeField.c)
      {
        case 1: // DBINFOID
          // If an id arrives with a type other than 11, the field is not set. It goes to the same
          // fallback as an unknown id.
          if (schemeField.b == 11) {
            struct.dbinfoid = iprot.w();
            struct.setDbinfoidIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 2: // TIME
          if (schemeField.b == 11) {
            struct.time = iprot.w();
            struct.setTimeIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 3: // NEWSID
          if (schemeField.b == 11) {
            struct.newsid = iprot.w();
            struct.setNewsidIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 4: // COUNT
          if (schemeField.b == 11) {
            struct.count = iprot.w();
            struct.setCountIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 5: // STYLE
          if (schemeField.b == 11) {
            struct.style = iprot.w();
            struct.setStyleIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        // Unknown ids are not stored, and the loop continues until the end marker.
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
    read(iprot, (GetSchoolNewsCommentListRequest) struct);
  }

/**
 * Null fields are left out entirely. The fields that are written follow id order 1 to 5.
 */
public void write(org.apache.b.b.g oprot, GetSchoolNewsCommentListRequest struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(GetSchoolNewsCommentListRequest.STRUCT_DESC);
    if (struct.dbinfoid != null) {
      oprot.a(GetSchoolNewsCommentListRequest.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    }
    if (struct.time != null) {
      oprot.a(GetSchoolNewsCommentListRequest.TIME_FIELD_DESC);
      oprot.a(struct.time);
      oprot.c();
    }
    if (struct.newsid != null) {
      oprot.a(GetSchoolNewsCommentListRequest.NEWSID_FIELD_DESC);
      oprot.a(struct.newsid);
      oprot.c();
    }
    if (struct.count != null) {
      oprot.a(GetSchoolNewsCommentListRequest.COUNT_FIELD_DESC);
      oprot.a(struct.count);
      oprot.c();
    }
    if (struct.style != null) {
      oprot.a(GetSchoolNewsCommentListRequest.STYLE_FIELD_DESC);
      oprot.a(struct.style);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

  @Override
public void b(org.apache.b.b.g oprot, org.apache.b.c_2 struct) throws org.apache.b.f {
    write(oprot, (GetSchoolNewsCommentListRequest) struct);
  }

}
