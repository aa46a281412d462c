package com.daldaro.woosay.rpc;

/**
 * Reads tagged fields in any order until the type-0 marker, so absent fields keep their current
 * values.
 */
class DeleteSchoolShareArgsStandardScheme extends org.apache.b.c.c_2<DeleteSchoolShareArgs> {

  @Override
  public void a(org.apache.b.b.g iprot, DeleteSchoolShareArgs struct) throws org.apache.b.f {
    org.apache.b.b.c_2 schemeField;
    iprot.g();
    while (true)
    {
      schemeField = iprot.i();
      // type 0 marks the end of the fields
      if (schemeField.b == 0) { 
        break;
      }
      // An unknown id, or a known id with a type other than 11, goes to i.a and is not stored.
      switch (schemeField.c) {
        case 1: // DBINFOID
          if (schemeField.b == 11) {
            struct.dbinfoid = iprot.w();
            // No effect here; the assignment above already makes the field count as set.
            struct.setDbinfoidIsSet(true);
          } else { 
            org.apache.b.b.i.a(iprot, schemeField.b);
          }
          break;
        case 2: // SHAREID
          if (schemeField.b == 11) {
            struct.shareid = iprot.w();
            struct.setShareidIsSet(true);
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
    // Runs only after the end of the struct has been consumed.
    struct.validate();
  }

  @Override
  public void b(org.apache.b.b.g oprot, DeleteSchoolShareArgs struct) throws org.apache.b.f {
    struct.validate();

    oprot.a(DeleteSchoolShareArgs.STRUCT_DESC);
    // A null field is left out entirely rather than written as an empty string.
    if (struct.dbinfoid != null) {
      oprot.a(DeleteSchoolShareArgs.DBINFOID_FIELD_DESC);
      oprot.a(struct.dbinfoid);
      oprot.c();
    }
    if (struct.shareid != null) {
      oprot.a(DeleteSchoolShareArgs.SHAREID_FIELD_DESC);
      oprot.a(struct.shareid);
      oprot.c();
    }
    oprot.d();
    oprot.b();
  }

}
